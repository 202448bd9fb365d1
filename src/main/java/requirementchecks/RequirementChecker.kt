package requirementchecks

/** Checks a requirement; a [requirements.StopResult] means it does not hold. */
interface RequirementChecker {
    suspend fun check(interactive: Boolean): Any?
}
