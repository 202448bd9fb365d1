/*
 * Turns a tapped balance item into one home-screen side effect: navigation to withdrawal when the
 * item allows it, otherwise a notice that withdrawal isn't allowed.
 */
package app.balance.presentation

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.zalsavel.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import ui.items2.BalanceItem

/**
 * Открывает вывод средств для BalanceItem,
 * либо показывает сообщение о том, что вывод недоступен.
 *
 * @param params данные баланса
 */
class WithdrawalSourceLambda(
    private val params: BalanceItem,
) {
    suspend fun invoke(it: SimpleSyntax<HomeState, HomeSideEffect>) {
        if (params.isWithdrawalAllowed) {
            // The withdrawal model carries the item's title, balance and balance id, in that
            // order.
            val newWithdrawalSourceModel = WithdrawalSourceModel(
                params.title,
                params.balance,
                params.balanceId,
            )
            it.postSideEffect(NavigatedToWithdrawal(newWithdrawalSourceModel))
        } else {
            // With no message set, no side effect is posted, so the tap has no visible result.
            params.withdrawalNotAllowedMessage
                ?.let { NavigatedToWithdrawalNotAllowed(it) }
                ?.let { action ->
                    it.postSideEffect(action)
                }
        }
    }
}
