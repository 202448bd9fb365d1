package app.balance

/** Server failures of the balance details, as the StageEffectAction stages that report them. */
object BalanceEffect {
    /** The session expired: the ServerError event, which sends the driver back to sign-in. */
    const val OAuthError = 2
    const val TooManyRequests = 3
    const val UnknownError = 4
}
