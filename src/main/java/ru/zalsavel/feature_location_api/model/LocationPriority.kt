package ru.zalsavel.feature_location_api.model

/** How exactly and how often the device position is wanted, traded against power. */
enum class LocationPriority {
    PRIORITY_BALANCED_POWER_ACCURACY,
    PRIORITY_HIGH_ACCURACY,
    PRIORITY_LOW_POWER,
    PRIORITY_PASSIVE
}
