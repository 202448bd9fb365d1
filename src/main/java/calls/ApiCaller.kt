package calls

/**
 * The circuit breaker's caller step (SwitchingProvider binding 16 builds it over the mapper that the breaker's calls
 * are timed with, and hands it to the breaker's holder): the multi-role app.orders.OrdersController of that mapper,
 * the type under which the breaker's factory (app.lambdas.ReferralActionLambda kind 7) reads it from the holder.
 */
typealias ApiCaller = app.orders.OrdersController
