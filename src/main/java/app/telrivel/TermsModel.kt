package app.telrivel

/** A sign-in document as the terms screen lists it: its title, where it is read, and when it was signed (if it was). */
data class TermsModel(
    val title: String,
    val url: String,
    val signedAt: String?,
)
