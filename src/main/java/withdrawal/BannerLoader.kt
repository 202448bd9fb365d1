/*
 * Fetches the banner from the withdrawal API and wraps its message; a null message becomes an
 * empty string.
 */
package withdrawal

import app.events2.WithdrawalDeps
import banner.BannerResult

class BannerLoader(private val deps: WithdrawalDeps) {

    suspend operator fun invoke(): BannerResult {
        val resp = deps.api.getBanner().data
        return BannerResult(message = resp.message ?: "")
    }
}
