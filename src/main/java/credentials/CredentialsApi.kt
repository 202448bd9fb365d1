package credentials

/**
 * The wallet API that the circuit breaker's settings are bound to (SwitchingProvider binding 22, created on the
 * wallet Retrofit); push.tokens.PushTokenApi keeps it in the breaker form's first slot.
 */
interface CredentialsApi
