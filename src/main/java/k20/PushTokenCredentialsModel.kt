package k20

/** The push token the push SDK's server issued for the device (`token:new` answers {"token": ...}). */
data class PushTokenCredentialsModel(val token: String)
