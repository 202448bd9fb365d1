package analytics

import analytics2.RequisiteSuccessState

/** The app's analytics hub (SwitchingProvider binding 1), the RequisiteSuccessState the dispatcher and the parameter setter are made from. */
class AnalyticsManager : RequisiteSuccessState()
