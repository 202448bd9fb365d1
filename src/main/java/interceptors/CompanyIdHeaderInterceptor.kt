package interceptors

import app.settings.AppPrefs
import okhttp3.Interceptor
import okhttp3.Response
import ru.zalsavel.core.data.api.interceptor.CompanyIdInterceptor.IgnoreRule.Target

/**
 * Sends the company the driver works through ([AppPrefs.getCompanyId]) with every request to the wallet's API,
 * in the [HEADER] header, except for the requests that one of [ignoreRules] matches (the company list, the
 * autoregistration, the push token of the stock build). The app's own target is the build kind that the rules name.
 */
class CompanyIdHeaderInterceptor @JvmOverloads constructor(
    private val appPrefs: AppPrefs,
    private val ignoreRules: List<CompanyIdIgnoreRule>,
    private val appTarget: Target = Target.STOCK,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val ignored = ignoreRules.any { it.matches(request.url.encodedPath, request.method, appTarget) }
        if (ignored) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(HEADER, appPrefs.getCompanyId().toString()).build())
    }

    companion object {
        const val HEADER = "Company-Id"
    }
}
