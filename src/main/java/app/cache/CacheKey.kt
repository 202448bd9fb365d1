package app.cache

/** The kinds of value a [SectionStore] keeps for each company. */
enum class CacheKey {
    /** The company's settings (menu, currency, agreements). */
    SETTINGS,
}
