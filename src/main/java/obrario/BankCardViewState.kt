package obrario

/** The requisite choice sheet's state (rows and loading) under the name its fragment renders. */
typealias BankCardViewState = ObraRioState
