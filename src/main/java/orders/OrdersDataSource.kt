package orders

/**
 * The common type of the data sources that the screens' repositories wrap (the More modules repository, the
 * transfer service wrapper); it declares no calls of its own.
 */
interface OrdersDataSource
