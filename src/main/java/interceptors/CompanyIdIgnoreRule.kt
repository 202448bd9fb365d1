package interceptors

import ru.zalsavel.core.data.api.interceptor.CompanyIdInterceptor.IgnoreRule.Target

/**
 * A request that gets no company id header: its path, and when given its method; a rule of target STOCK
 * holds only for the stock build of the app, one of target ALL for every build.
 */
class CompanyIdIgnoreRule @JvmOverloads constructor(
    val path: String,
    val method: String? = null,
    val target: Target = Target.ALL,
) {
    fun matches(path: String, method: String, appTarget: Target): Boolean =
        path.startsWith(this.path) &&
            (this.method == null || this.method.equals(method, ignoreCase = true)) &&
            (target == Target.ALL || target == appTarget)
}
