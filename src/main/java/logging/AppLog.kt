package logging

/** The app's debug log under the name the device trust flows use: `AppLog.logger.log(msg)`. */
object AppLog {
    @JvmField
    val logger: AppLog = this

    fun log(message: String) = Logger.debug(message)

    /** The same log under the name the contacts load writes to: `AppLog.writer.write(msg)`. */
    @JvmField
    val writer: AppLog = this

    fun write(message: String) = log(message)
}
