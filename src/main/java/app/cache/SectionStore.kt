package app.cache

import java.util.concurrent.ConcurrentHashMap

/** Values kept in memory by company id and [CacheKey]: [sections] hands out one section a pair. */
class SectionStore {
    val sections = Sections()

    class Sections {
        private val byKey = ConcurrentHashMap<Pair<Long?, CacheKey>, Section>()

        /** The section of company [id] (null: no company chosen) for [key]; the same one on each call. */
        fun section(id: Long?, key: CacheKey): Section = byKey.getOrPut(id to key) { Section() }
    }

    /** One kept value; null until put. */
    class Section {
        @Volatile
        var value: Any? = null
            private set

        fun put(value: Any?) {
            this.value = value
        }
    }
}
