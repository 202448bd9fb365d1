package companies

/** The sign-in screens' name for the interactor of the chosen company. */
typealias CompaniesInteractor = domain.CompaniesInteractor
