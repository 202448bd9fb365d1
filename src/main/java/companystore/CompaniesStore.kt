package companystore

/** Binding 34 of the app component, as AppComponent.createCompanyInteractor casts it. */
interface CompaniesStore
