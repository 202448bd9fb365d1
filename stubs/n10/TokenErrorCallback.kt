// Stand-in for the RuStore push client SDK (ru.rustore, not served by the registry): the tree names its parts by
// their obfuscated names (j10, n10, o10, bh, listeners, availability, channels); this writes what the app calls.
package n10

import availability.FeatureAvailable
import j10.ErrorEmitter
import listeners.SuccessListener

/** A token could be had, so push is available: the availability check's task gets [FeatureAvailable]. */
class TokenErrorCallback(private val kind: Int, private val emitter: ErrorEmitter) : SuccessListener<Any?> {
    override fun onSuccess(value: Any?) {
        emitter.success(FeatureAvailable)
    }
}
