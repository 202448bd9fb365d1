// Stand-in for a generated statist event of the ru.tinkoff analytics kit (not served by the registry): the
// "launch.sessionStart" event's install source values.
package ru.tinkoff.statist.events.jumptaxi.application.performance

class LaunchSessionStart {
    enum class InstallSource(val value: String) {
        GOOGLE_PLAY("google_play"),
        RU_STORE("ru_store"),
        APP_GALLERY("app_gallery"),
        FILE_SYSTEM("file_system"),
        UNKNOWN("unknown");

        override fun toString(): String = value
    }
}
