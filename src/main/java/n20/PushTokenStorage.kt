package n20

/** Where the push SDK keeps the device's current push token: read, and cleared when it is deleted. */
interface PushTokenStorage {
    fun getToken(): String?

    fun clear()
}
