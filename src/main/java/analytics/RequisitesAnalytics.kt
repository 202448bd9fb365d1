package analytics

/**
 * The requisites list's analytics, handed to its view model by the DI; the list itself reports nothing (a created
 * requisite is reported by the creation forms).
 */
class RequisitesAnalytics
