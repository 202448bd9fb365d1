package navigation

/**
 * The orders list's source of the chosen company (shown in its toolbar), as the DI hands it in
 * (AppComponent.newOrdersRepository).
 */
typealias OrdersNavigatorImpl = companies.CompanyInteractor
