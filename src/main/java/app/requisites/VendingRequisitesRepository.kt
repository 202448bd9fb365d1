package app.requisites

/** The requisites list's source (what the view model holds as its repository) under the name the delete step casts it to. */
typealias VendingRequisitesRepository = app.sync4.RequisitesSource
