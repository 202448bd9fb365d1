package ru.tinkoff.statist.events.zalsavel.network.requests

enum class ConnectionType(internal val value: String) {
    /** Беспроводная сеть. */
    WLAN("wlan"),

    /** Мобильная сеть. */
    CELLULAR("cellular"),

    /** Не Wi-Fi и не Cellular. */
    OTHER("other"),

    /** Не определён. */
    UNDEFINED("undefined");

    /**
     * toString yields the lowercase value, so interpolated strings carry e.g. "wlan".
     */
    override fun toString(): String {
        return value.toString()
    }
}
