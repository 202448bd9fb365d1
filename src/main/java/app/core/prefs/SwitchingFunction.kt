package app.core.prefs

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The "send it on" step CircuitBreakerInterceptor hands to its breaker: proceeds [request] down
 * [chain] (case 24 of the merged switching function, the only case called).
 */
class SwitchingFunction(
    private val chain: Interceptor.Chain,
    caseIndex: Int,
    private val request: Request,
) : () -> Response {
    init {
        require(caseIndex == 24) { "SwitchingFunction case $caseIndex is not the interceptor's proceed step" }
    }

    override fun invoke(): Response = chain.proceed(request)
}
