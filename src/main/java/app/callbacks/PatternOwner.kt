package app.callbacks

/**
 * The source texts of a pattern that PatternLambda compiles on demand: [regex] as given (kind 0) and
 * [caseInsensitiveRegex] compiled case-insensitively (any other kind); either may be absent.
 */
class PatternOwner(
    @JvmField val regex: String?,
    @JvmField val caseInsensitiveRegex: String?,
)
