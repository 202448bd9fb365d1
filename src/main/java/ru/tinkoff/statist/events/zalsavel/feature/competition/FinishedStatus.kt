package ru.tinkoff.statist.events.zalsavel.feature.competition

/** FinishedStatus - статус окончания соревнования. */
enum class FinishedStatus(internal val value: String) {
    /** Ожидание результатов. */
    AWAITING_RESULTS("awaiting_results"),

    /** Соревнование окончено. */
    FINISHED("finished");

    /**
     * toString gives the wire value, e.g. "awaiting_results" for AWAITING_RESULTS.
     */
    override fun toString(): String {
        return value.toString()
    }
}
