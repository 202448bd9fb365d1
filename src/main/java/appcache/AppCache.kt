package appcache

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * The HTTP clients' answer cache (AppComponent.provideSuggestionsInteractor adds it after the request-mode
 * interceptor): the body of each successful GET is kept in memory by its URL and headers, and when the network fails for a URL
 * already answered, the kept answer is returned instead of the failure. Only JSON answers are kept (files pass through).
 */
class AppCache : cache.CacheInterceptor {
    private class Kept(val code: Int, val message: String, val contentType: okhttp3.MediaType?, val body: ByteArray)

    private val kept = ConcurrentHashMap<String, Kept>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.method != "GET") return chain.proceed(request)
        // The headers are part of the key, so an answer is only served again to the same session and company.
        val key = request.url.toString() + "\n" + request.headers.toString()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            val answer = kept[key] ?: throw e
            return Response.Builder()
                .request(request)
                .protocol(okhttp3.Protocol.HTTP_1_1)
                .code(answer.code)
                .message(answer.message)
                .body(answer.body.toResponseBody(answer.contentType))
                .build()
        }
        if (!response.isSuccessful) return response
        val body = response.body ?: return response
        if (body.contentType()?.subtype?.contains("json") != true) return response
        val bytes = body.bytes()
        kept[key] = Kept(response.code, response.message, body.contentType(), bytes)
        return response.newBuilder().body(bytes.toResponseBody(body.contentType())).build()
    }
}
