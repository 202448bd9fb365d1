/*
 * Creates a withdrawal, choosing the API overload by whether an account id is given. It returns
 * the raw Retrofit response, so callers must check its status themselves.
 */
package withdrawal

import app.events2.WithdrawalDeps
import retrofit2.Response
import java.math.BigDecimal

class WithdrawalSubmitter(private val deps: WithdrawalDeps) {

    suspend operator fun invoke(accountId: Long?, amountKop: Long, feeKop: BigDecimal): Response<Unit> {
        return if (accountId == null)
            deps.api.createWithdrawal(amountKop, feeKop)
        else
            deps.api.createWithdrawal(accountId, amountKop, feeKop)
    }
}
