package newsmodel

/**
 * One news entry opened: its id and its HTML text.
 */
data class NewsDetails(
    @JvmField val id: String,
    @JvmField val content: String,
)
