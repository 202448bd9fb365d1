package app.network.interceptor

import android.content.Context
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/**
 * The common client's only interceptor (SwitchingProvider case 7): every request carries the app's user agent
 * (binding 9) and the language of the device's current locale, unless the request sets its own.
 */
class DefaultHeadersInterceptor(private val context: Context, private val userAgent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header("User-Agent") == null) builder.header("User-Agent", userAgent)
        if (request.header("Accept-Language") == null) builder.header("Accept-Language", language())
        return chain.proceed(builder.build())
    }

    private fun language(): String {
        val configuration = context.resources.configuration
        val locale: Locale = if (Build.VERSION.SDK_INT >= 24) configuration.locales[0] else @Suppress("DEPRECATION") configuration.locale
        return locale.toLanguageTag()
    }
}
