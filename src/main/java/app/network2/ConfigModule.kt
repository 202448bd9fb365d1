package app.network2

import app.pushconfig.VkpnsPushConfig
import okhttp3.logging.HttpLoggingInterceptor

/** The VK push client's configuration, set once by [init]; the client's factories read it. */
object ConfigModule {
    @JvmField
    var config: VkpnsPushConfig? = null

    /** The HTTP log level of the client's calls: whole bodies in debug, nothing otherwise. */
    val loggingConfig: HttpLoggingInterceptor.Level
        get() = if (config?.debug == true) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

    fun init(config: VkpnsPushConfig) {
        this.config = config
    }

    @JvmStatic
    fun requireConfig(): VkpnsPushConfig =
        config ?: throw IllegalStateException("ConfigModule.init() must be called before accessing its members")
}
