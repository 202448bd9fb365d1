package telrivel

/** The sign-in terms screen's state under the name its fragment uses. */
typealias TelriVelState = app.telrivel.TelriVelState
