// Stand-in for a generated statist event of the ru.tinkoff analytics kit (not served by the registry): the
// values of the competition.opened event (where the competition was opened from, and its stage).
package ru.tinkoff.statist.events.zalsavel.feature.competition

object CompetitionOpened {
    /** Where the competition was opened from. */
    enum class Source(val value: String) {
        BANNER("banner"),
        PUSH("push");

        override fun toString(): String = value
    }

    /** The stage the competition was in when it was opened. */
    enum class Status(val value: String) {
        REGISTRATION("registration"),
        IN_PROGRESS("in_progress"),
        AWAITING_RESULT("awaiting_result"),
        FINISHED("finished");

        override fun toString(): String = value
    }
}
