package app.agreement.signing

/** The agreement signing screen is left without signing (back or the toolbar's arrow): it closes with no result. */
object SigningClosed
