/*
 * Requests a withdrawal preview for an amount in kopecks and builds a WithdrawalPreviewModel from
 * the API response. Whether an account id is given decides which API overload is called. The
 * amount is converted with parseDecimal. Commissions, limits and withdrawn totals are copied or
 * mapped when present and replaced by zero-valued defaults when absent.
 */
package withdrawal

import util.parseDecimal
import app.events2.WithdrawalDeps
import ru.zalsavel.feature_withdrawal_api.domain.model.LimitsModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.CommissionsModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawalPreviewModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawnModel
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

class WithdrawalPreviewLoader(private val deps: WithdrawalDeps) {

    suspend operator fun invoke(
        accountId: Long?,
        amountKop: Long,
        maxAvailableAmount: BigDecimal,
    ): WithdrawalPreviewModel {
        // Without an account id the preview is requested without one; otherwise the
        // account-specific overload is used. Both calls pass the same amount and ceiling.
        val resp = if (accountId == null)
            deps.api.getWithdrawalPreview(amountKop, maxAvailableAmount).data
        else
            deps.api.getWithdrawalPreview(accountId, amountKop, maxAvailableAmount).data
        // The optional sections never reach the model as null. Each missing section becomes a
        // default, so callers can read commissions, limits and withdrawn without null checks.
        // Limits reuse the shared mapper, while the other two are copied field by field.
        return WithdrawalPreviewModel(
            commission = resp.commission,
            amount = resp.amount.parseDecimal(),
            amountWithCommission = resp.amountWithCommission,
            commissions = resp.commissions?.let {
                // Copies each commission field one to one. A missing commissions block yields
                // zeros, with isInclude set to false.
                CommissionsModel(
                    firstDayValue = it.firstDayValue,
                    firstMonthValue = it.firstMonthValue,
                    firstWeekValue = it.firstWeekValue,
                    fixedValue = it.fixedValue,
                    isInclude = it.isInclude,
                    minValue = it.minValue,
                    percentValue = it.percentValue,
                    additional = it.additional,
                )
            } ?: CommissionsModel(
                firstDayValue = ZERO,
                firstMonthValue = ZERO,
                firstWeekValue = ZERO,
                fixedValue = ZERO,
                isInclude = false,
                minValue = ZERO,
                percentValue = ZERO,
                additional = ZERO,
            ),
            limits = resp.limits?.let { deps.limitMapper.map(it) }
                ?: LimitsModel(maxDay = ZERO, maxRequest = ZERO, minBalance = ZERO, minRequest = ZERO),
            withdrawn = resp.withdrawn?.let {
                // Copies the withdrawn totals one to one in the same way. If they are absent,
                // allow, inProgress, success, total, min and max are all zero.
                WithdrawnModel(
                    allow = it.allow,
                    inProgress = it.inProgress,
                    success = it.success,
                    total = it.total,
                    min = it.min,
                    max = it.max,
                )
            } ?: WithdrawnModel(
                allow = ZERO,
                inProgress = ZERO,
                success = ZERO,
                total = ZERO,
                min = ZERO,
                max = ZERO,
            ),
        )
    }
}
