package taxes

/** The taxes screen's view model under the name the list reducer gives it. */
typealias TaxesViewModel = app.loading.ResultViewModel
