// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): the SDK's HTTP client and its interceptors.
package com.vk.push.core.network.http

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object HttpClientFactory {
    fun create(vararg extraInterceptors: Interceptor): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .apply { extraInterceptors.forEach { addInterceptor(it) } }
            .build()
}

/** Adds the SDK's User-Agent and the calling app's package to every request. */
object HttpHeadersInterceptorFactory {
    fun create(userAgent: String, packageName: String): Interceptor = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .header("X-Package-Name", packageName)
                .build()
        )
    }
}

/** Logs requests and responses (bodies included) when [enabled], else nothing. */
object HttpLoggingInterceptorFactory {
    fun create(loggingConfig: Any?, enabled: Boolean): Interceptor =
        HttpLoggingInterceptor().setLevel(
            if (enabled && loggingConfig != null) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        )
}
