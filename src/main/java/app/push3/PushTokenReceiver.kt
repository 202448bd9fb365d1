package app.push3

/** Takes the device tokens the push services issue. */
interface PushTokenReceiver {

    suspend fun dispatchToken(provider: PushProvider, token: String)
}
