package headers

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The finance client's header interceptor (AppComponent.provideFinanceInteractor adds it on top of the shared
 * client's chain): every call to the finance API asks for JSON answers.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
