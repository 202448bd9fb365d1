/*
 * Runs a PaymentInitializer on Dispatchers.IO with the repository's api, cast to MultiRoleHolder,
 * plus minValue, maxValue and amount, and returns its result. An api of another type throws
 * ClassCastException before any IO work starts.
 */
package billing

import circuitbreaker.AgreementRepository
import concurrency.CoroutineUtils
import app.holder.MultiRoleHolder
import acquiring2.PaymentInitializer
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers

class UpdateAmountJob(
    private val holder: AgreementRepository,
    private val minValue: Long,
    private val maxValue: Long,
    private val amount: BigDecimal,
) {
    suspend fun invoke(): Any? {
        val s = holder.api as MultiRoleHolder
        return CoroutineUtils.runWithContext(Dispatchers.IO, PaymentInitializer(s, minValue, maxValue, amount)::invoke)
    }
}
