package ru.zalsavel.feature_maps_api.model

/** The map's colour scheme: the default day style, or the dark one for night mode. */
enum class MapStyle {
    DEFAULT,
    DARK
}
