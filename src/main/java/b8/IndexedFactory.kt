package b8

/**
 * The numbered factory slots that push.tokens.PushTokenApi's no-argument form fills its three slots with
 * (client 1, credentials 2, hostInfo 0); [index] is the slot's number.
 */
class IndexedFactory(val index: Int)
