package navigator

/** See navigation.OrdersNavigatorImpl. */
typealias OrdersNavigator = companies.CompanyInteractor
