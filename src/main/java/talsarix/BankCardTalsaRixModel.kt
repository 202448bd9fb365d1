package talsarix

/** The hosted card form's screen state under the name its fragment renders it by. */
typealias BankCardTalsaRixModel = BankCardTalsaRixState
