package newsdetails

/**
 * State of the news item screen: the item's HTML ([markup], empty until it loads) and whether it is still
 * loading.
 */
data class OrbitState(
    @JvmField val markup: String,
    @JvmField val isContentLoading: Boolean,
)

/** The name the news item screen reads its state by. */
typealias NewsDetailsState = OrbitState
