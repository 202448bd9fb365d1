package withdrawal

/** The withdrawal conditions view model under the name the sheet's reducer step gives it. */
typealias WithdrawalConditionViewState = app.flow.WithdrawalConditionViewModel
