package dates

/** Maps the dates of a withdrawal request or answer; the DI hands one to each WithdrawalMapper. */
class DateMapper
