/*
 * Declares nested enums for build type and installer source, which the application translates into
 * analytics values.
 */
package ru.zalsavel.analytics

class PerformanceAnalytics {

    enum class AppType { BRAND, STOCK }

    enum class InstallSource {
        GOOGLE_PLAY,
        RU_STORE,
        APP_GALLERY,
        FILE_SYSTEM,
        UNKNOWN
    }
}
