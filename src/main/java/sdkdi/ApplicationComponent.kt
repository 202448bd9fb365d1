package sdkdi

/**
 * The push client SDK's component as the PIN reducer's data-store fallback reads it: the client set up by the
 * push client's init (null until then), whose logger reports a data store that was reset to its defaults.
 */
typealias ApplicationComponent = o10.ClientSdk
