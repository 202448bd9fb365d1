package requisites

/** The requisites' store, binding 31 of the app component (cast so by AppComponent's interactors). */
interface RequisitesStore
