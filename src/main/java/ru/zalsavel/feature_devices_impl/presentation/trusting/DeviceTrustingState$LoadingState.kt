/*
 * Loading phase of the trusting screen: idle, or waiting on an approve or reject.
 */
package ru.zalsavel.feature_devices_impl.presentation.trusting

internal enum class `DeviceTrustingState$LoadingState` {
    NONE,
    APPROVING,
    REJECTING
}
