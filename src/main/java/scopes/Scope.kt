package scopes

import kotlinx.coroutines.flow.StateFlow

/** A container's state as a flow (app.flow3.OrdersLoadingState.scope, what LazyStartFlow watches). */
interface Scope<T> : StateFlow<T>
