package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Lets each of its header preparers set the headers of the requests it takes care of, in the list's order,
 * before the request goes on (the main client's third interceptor, SwitchingProvider binding 6).
 */
class HeaderPreparersInterceptor(private val preparers: List<HeaderPreparer>) : Interceptor {

    /** Sets the headers a kind of request needs. */
    interface HeaderPreparer {
        fun isFor(request: Request): Boolean

        fun prepare(request: Request, builder: Request.Builder)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        for (preparer in preparers) {
            if (preparer.isFor(request)) preparer.prepare(request, builder)
        }
        return chain.proceed(builder.build())
    }
}
