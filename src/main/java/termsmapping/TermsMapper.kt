package termsmapping

/** Maps the terms of a withdrawal request or answer; the DI hands one to each WithdrawalMapper. */
class TermsMapper
