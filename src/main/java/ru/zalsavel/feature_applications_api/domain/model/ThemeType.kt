/*
 * Four theme constants that ApplicationModel parcels by name, so renaming one breaks reading.
 */
package ru.zalsavel.feature_applications_api.domain.model

/**
 * Theme type.
 * */
enum class ThemeType {

    SUCCESS,

    INFO,

    WARNING,

    DANGER;

    companion object
}
