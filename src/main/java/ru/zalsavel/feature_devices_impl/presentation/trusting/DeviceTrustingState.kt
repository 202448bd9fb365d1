package ru.zalsavel.feature_devices_impl.presentation.trusting

/** The device trust screen's state under the name its fragment uses. */
internal typealias DeviceTrustingState = app.gartavo.DeviceTrustingState
