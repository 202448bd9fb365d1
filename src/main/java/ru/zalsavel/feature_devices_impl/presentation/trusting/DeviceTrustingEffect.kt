package ru.zalsavel.feature_devices_impl.presentation.trusting

import app.gartavo.NavigatedBack

/** The device trust screen's one-off events as its fragment names them: Back once the answer was sent. */
internal object DeviceTrustingEffect {
    val Back: NavigatedBack = NavigatedBack.INSTANCE
}
