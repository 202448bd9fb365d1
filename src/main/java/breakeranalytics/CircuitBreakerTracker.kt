package breakeranalytics

import facadeanalytics.FacadeEventTracker

/**
 * The circuit breaker's analytics tracker (SwitchingProvider binding 17, from the analytics hub's dispatcher and
 * parameter setter); push.tokens.PushTokenApi's breaker-analytics form keeps it.
 */
class CircuitBreakerTracker(
    eventConsumer: Function1<Any?, Any?>,
    mutateProperty: Function4<String, Any?, String?, Boolean, Any?>,
) : FacadeEventTracker(eventConsumer, mutateProperty)
