package ru.tinkoff.statist.events.zalsavel.feature.competition

/**
 * Wire values differ from FinishedStatus: "awaiting_result" here, "awaiting_results" there. Keep
 * each spelling as is.
 */
enum class Status(internal val value: String) {
    /** Статус соревнования ‘ожидание результата’. */
    AWAITING_RESULT("awaiting_result"),

    /** Статус соревнования ‘окончено’. */
    FINISHED("finished"),

    /** Статус соревнования ‘в процессе’. */
    IN_PROGRESS("in_progress"),

    /** Статус соревнования ‘регистрация’. */
    REGISTRATION("registration");

    override fun toString(): String {
        return value.toString()
    }
}
