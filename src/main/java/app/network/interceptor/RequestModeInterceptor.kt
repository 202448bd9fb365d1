package app.network.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each call of a client (method, address, answer code and time) under the tag "Http". The mode is the
 * client's: 0 (the main client) logs the whole address, 1 (the address-suggestion client, whose queries carry the
 * user's addresses) leaves the query out.
 */
class RequestModeInterceptor(private val mode: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val address = if (mode == 0) url.toString() else url.newBuilder().query(null).build().toString()
        val started = System.nanoTime()
        val response = chain.proceed(request)
        val millis = (System.nanoTime() - started) / 1_000_000
        Log.d("Http", "${request.method} $address -> ${response.code} (${millis} ms)")
        return response
    }
}
