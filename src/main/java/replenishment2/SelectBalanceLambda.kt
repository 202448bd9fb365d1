/*
 * Runs as an orbit intent. invoke turns the tapped id into a ReplenishmentSource and posts
 * NavigatedBack with it as a side effect, so the screen leaves with that choice.
 */
package replenishment2

import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource

/** A tapped source row: the bank card (id -1) or the balance with [balanceId] goes back to the top-up screen. */
class SelectBalanceLambda(
    private val balanceId: Long,
    private val viewModel: ReplenishmentSourcesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<ReplenishmentSourcesState, Any>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ReplenishmentSourcesState, Any>) {
        val source = if (balanceId == -1L) {
            ReplenishmentSource.BankCard
        } else {
            // single throws when no item, or more than one, has this id. Each item is cast to
            // BalanceModel, so items must hold only balances.
            ReplenishmentSource.Balance(viewModel.items.single { (it as ru.zalsavel.feature_balances_api.domain.model.BalanceModel).id == balanceId } as ru.zalsavel.feature_balances_api.domain.model.BalanceModel)
        }
        syntax.postSideEffect(NavigatedBack(source))
    }
}
