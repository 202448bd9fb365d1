package app.holder

/** A loaded binary image of the crashed process: where it starts, how big it is, its name and build id. */
data class BaseAddressInfo(val baseAddress: Long, val size: Long, val name: String, val uuid: String?)

/** A process of the app at the time of a crash. */
data class ProcessInfo(val processName: String, val pid: Int, val importance: Int, val defaultProcess: Boolean)

/** The rollout a remote-config parameter came from. */
data class RolloutVariant(val rolloutId: String, val variantId: String)

/** A remote-config parameter of a rollout that a crash report carries. */
data class RolloutParameter(
    val rolloutVariant: RolloutVariant,
    val parameterKey: String,
    val parameterValue: String,
    val templateVersion: Long
)

/** The operating system a crash report was made on. */
data class PlatformInfo(val platform: Int, val version: String, val buildVersion: String, val jailbroken: Boolean)
