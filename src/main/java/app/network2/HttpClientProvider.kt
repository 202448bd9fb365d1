/*
 * Builds an HTTP client through the push SDK's factory. It adds two interceptors: a logging one
 * made from ConfigModule's logging config, and a headers one made from the SDK client string and
 * the app's package name.
 */
package app.network2

import com.vk.push.core.network.http.HttpClientFactory
import com.vk.push.core.network.http.HttpHeadersInterceptorFactory
import com.vk.push.core.network.http.HttpLoggingInterceptorFactory

object HttpClientProvider : () -> Any? {
    override fun invoke(): Any? {
        val loggingInterceptor = HttpLoggingInterceptorFactory.create(ConfigModule.loggingConfig, false)
        // ConfigModule.init() must have run first; otherwise config is null and this throws
        // IllegalStateException.
        val pushConfig = ConfigModule.config
            ?: throw IllegalStateException("ConfigModule.init() must be called before accessing its members")
        val packageName = pushConfig.application.applicationContext.packageName
        return HttpClientFactory.create(
            extraInterceptors = *arrayOf(
                loggingInterceptor,
                HttpHeadersInterceptorFactory.create("client_sdk/6.3.0", packageName)
            )
        )
    }
}
