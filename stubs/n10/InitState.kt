// Stand-in for the RuStore push client SDK (ru.rustore, not served by the registry): the tree names its parts by
// their obfuscated names (j10, n10, o10, bh, listeners, availability, channels); this writes what the app calls.
package n10

/** Whether RuStorePushClient.init() has run (the SDK's init provider sets it when the app starts). */
object InitState {
    @JvmField
    @Volatile
    var initialized: Boolean = false
}
