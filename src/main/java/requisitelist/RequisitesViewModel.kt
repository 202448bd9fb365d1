package requisitelist

/** The requisites list's view model under the name its fragment uses. */
typealias RequisitesViewModel = app.requisites.RequisitesViewModel

/** The requisites list's state (rows, loading, add button, empty hint) under the name its fragment renders. */
typealias RequisitesViewState = app.requisites.RequisitesContainerState
