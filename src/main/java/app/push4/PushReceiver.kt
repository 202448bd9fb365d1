package app.push4

/**
 * The receiver FirebasePushProvider is built with (SwitchingProvider binding 41): the Firebase side of the
 * push services, whose messages and tokens arrive through FirebasePushService; the provider only holds it.
 */
open class PushReceiver
