package runtime

/**
 * The type of the value app.flow3.StartContinuation keeps across a suspension of the container's
 * subscribe (its spilled local); nothing calls a member of it.
 */
interface Subscription
