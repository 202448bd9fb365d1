/*
 * Loads withdrawal settings for two given amounts and builds a WithdrawalSettingsModel from
 * commissions, limits and withdrawn totals. Unlike the preview loader, it reads every section of
 * the response directly, with no null fallback. Commissions and withdrawn are copied field by
 * field, and limits go through the shared mapper.
 */
package withdrawal

import app.events2.WithdrawalDeps
import ru.zalsavel.feature_withdrawal_impl.domain.model.CommissionsModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawalSettingsModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawnModel

class WithdrawalSettingsLoader(private val deps: WithdrawalDeps) {

    suspend operator fun invoke(
        maxAvailableAmount: Long,
        initialMax: Long,
    ): WithdrawalSettingsModel {
        // Both Long arguments are forwarded to the API unchanged; no unit conversion happens here.
        val resp = deps.api.getWithdrawalSettings(maxAvailableAmount, initialMax).data
        // No defaults are supplied, so the model mirrors the response exactly except for the
        // mapped limits.
        return WithdrawalSettingsModel(
            commissions = CommissionsModel(
                firstDayValue = resp.commissions.firstDayValue,
                firstMonthValue = resp.commissions.firstMonthValue,
                firstWeekValue = resp.commissions.firstWeekValue,
                fixedValue = resp.commissions.fixedValue,
                isInclude = resp.commissions.isInclude,
                minValue = resp.commissions.minValue,
                percentValue = resp.commissions.percentValue,
                additional = resp.commissions.additional,
            ),
            limits = deps.limitMapper.map(resp.limits),
            withdrawn = WithdrawnModel(
                allow = resp.withdrawn.allow,
                inProgress = resp.withdrawn.inProgress,
                success = resp.withdrawn.success,
                total = resp.withdrawn.total,
                min = resp.withdrawn.min,
                max = resp.withdrawn.max,
            ),
        )
    }
}
