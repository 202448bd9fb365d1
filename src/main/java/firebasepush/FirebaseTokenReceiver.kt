package firebasepush

import app.push4.PushReceiver

/** The Firebase side's receiver that SwitchingProvider binding 41 builds for app.push4.FirebasePushProvider. */
class FirebaseTokenReceiver : PushReceiver()
