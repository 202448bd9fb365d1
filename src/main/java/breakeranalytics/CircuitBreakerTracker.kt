package breakeranalytics

/** The circuit breaker's analytics (SwitchingProvider binding 16); push.tokens.PushTokenApi keeps it in its tracker form. */
interface CircuitBreakerTracker
