// Stand-in for the RuStore push client SDK (ru.rustore, not served by the registry): the tree names its parts by
// their obfuscated names (j10, n10, o10, bh, listeners, availability, channels); this writes what the app calls.
package channels

/** The task app.push6.RuStoreHostInfoProvider builds for a piece of work; a [ChannelEmitter] ends it. */
class ResultChannel : j10.l_2<Any?>()
