/*
 * Fetches withdrawal limits for one account from the API and converts the response through the
 * shared limit mapper into a LimitsModel.
 */
package withdrawal

import app.events2.WithdrawalDeps
import ru.zalsavel.feature_withdrawal_api.domain.model.LimitsModel

class LimitsLoader(private val deps: WithdrawalDeps) {

    suspend operator fun invoke(accountId: Long): LimitsModel {
        val resp = deps.api.getLimits(accountId).data
        return deps.limitMapper.map(resp)
    }
}
