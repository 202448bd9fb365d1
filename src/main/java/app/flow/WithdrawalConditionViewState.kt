package app.flow

/** The withdrawal conditions sheet: its rows (conditions.ConditionRowItem), the ones whose value is zero left out. */
data class WithdrawalConditionViewState(val items: List<Any>)
