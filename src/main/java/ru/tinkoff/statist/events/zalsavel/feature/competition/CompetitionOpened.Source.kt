/*
 * Sources a competition screen opens from, each with a lowercase string toString returns.
 */
package ru.tinkoff.statist.events.zalsavel.feature.competition

enum class Source(internal val value: String) {
    /** Баннер. */
    BANNER("banner"),

    /** Пуш. */
    PUSH("push");

    override fun toString(): String {
        return value.toString()
    }

}
