// Stand-in for the RuStore push client SDK (ru.rustore, not served by the registry): the tree names its parts by
// their obfuscated names (j10, n10, o10, bh, listeners, availability, channels); this writes what the app calls.
package availability

/** Whether the push feature can be used on this device. */
sealed class FeatureAvailability

object FeatureAvailable : FeatureAvailability()

class FeatureUnavailable(val cause: Throwable) : FeatureAvailability()
