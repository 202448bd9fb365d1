package banner

/** The notice shown above the withdrawal form; empty when the server has none. */
data class BannerResult(val message: String)
