package withdrawalconditions

/* The withdrawal conditions sheet's view model and state are app.flow.WithdrawalConditionViewModel and
 * WithdrawalConditionViewState; reducers.StateReducerLambda (kind 18) calls them by these names. */

typealias WithdrawalConditionsViewModel = app.flow.WithdrawalConditionViewModel

typealias WithdrawalConditionsState = app.flow.WithdrawalConditionViewState
