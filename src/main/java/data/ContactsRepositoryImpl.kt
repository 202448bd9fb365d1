package data

/** The contacts repository: the request executor over the contacts API that the app component builds (SwitchingProvider2 case 5). */
typealias ContactsRepositoryImpl = circuitbreaker.AgreementRepository
