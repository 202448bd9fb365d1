// Stand-in for the RuStore push client SDK (ru.rustore, not served by the registry): the tree names its parts by
// their obfuscated names (j10, n10, o10, bh, listeners, availability, channels); this writes what the app calls.
package bh

import availability.FeatureUnavailable
import j10.ErrorEmitter
import listeners.ErrorListener

/** No token could be had, so push is unavailable: the availability check's task gets the reason. */
class TokenErrorListener(private val kind: Int, private val emitter: ErrorEmitter) : ErrorListener {
    override fun onError(throwable: Throwable) {
        emitter.success(FeatureUnavailable(throwable))
    }
}
