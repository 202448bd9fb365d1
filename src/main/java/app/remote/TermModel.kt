package app.remote

/** A document of the terms of use the driver sees (wallet/documents, the auth terms): no id; signedAt null until signed. */
data class TermModel(
    val title: String,
    val url: String,
    val signedAt: String?,
)
