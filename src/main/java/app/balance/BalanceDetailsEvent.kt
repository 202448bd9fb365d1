package app.balance

/** A one-off event of the balance details screen, under the name the screens' effect handler uses. */
typealias BalanceDetailsEvent = OrdersObserver
