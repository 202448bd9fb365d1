package app.flags

/**
 * The replenishment pre-check of the acquiring (card payment) repository: whether a top-up by card is
 * available. MultiRoleHolder (the repository the DI builds for it) implements it.
 */
interface FlagChecker {
    suspend fun setSuspendFlag(flag: Boolean): Boolean
}
