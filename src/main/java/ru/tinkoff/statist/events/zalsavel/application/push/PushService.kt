package ru.tinkoff.statist.events.zalsavel.application.push

/** PushService - сервис push-уведомлений. */
enum class PushService(internal val value: String) {
    /** Firebase. */
    FIREBASE("firebase"),

    /** Huawei push kit. */
    HUAWEI("huawei"),

    /** RuStore push. */
    RU_STORE("ru_store");

    /**
     * toString yields the lowercase wire value, e.g. "ru_store" for RU_STORE, not the constant
     * name.
     */
    override fun toString(): String {
        return value.toString()
    }
}
