package app.balance

import app.items.ApplicationItem
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_withdrawal_api.domain.model.WithdrawalSourceModel

private typealias BalanceSyntax = SimpleSyntax<BalanceDetailsState, OrdersObserver>

/**
 * The card's withdraw button: the withdrawal of this balance when the server allows it, else the server's
 * message why not (nothing when it sent none).
 */
class CardPrimaryActionJob(
    private val viewModel: BalanceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (BalanceSyntax) -> Unit {
    override suspend fun invoke(syntax: BalanceSyntax) {
        val balance = viewModel.balance ?: return
        val message = balance.withdrawalNotAllowedMessage
        when {
            balance.isWithdrawalAllowed ->
                syntax.postSideEffect(NavigatedToWithdrawal(WithdrawalSourceModel(balance.title, balance.balance, balance.id)))
            message != null -> syntax.postSideEffect(MessageGiven(ofString(message.title), ofString(message.description)))
        }
    }
}

/**
 * The card's replenish button: when the server allows a top-up, the pre-check (card payment available, or
 * another balance to top up from); else the server's message why not.
 */
class CardSecondaryActionJob(
    private val viewModel: BalanceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (BalanceSyntax) -> Unit {
    override suspend fun invoke(syntax: BalanceSyntax) {
        val balance = viewModel.balance ?: return
        val message = balance.depositNotAllowedMessage
        when {
            balance.isDepositAllowed -> ProcessBalanceResultJob(viewModel).run(syntax)
            message != null -> syntax.postSideEffect(MessageGiven(ofString(message.title), ofString(message.description)))
        }
    }
}

/** An operation row was tapped: its details. */
class ApplicationClickJob(
    private val viewModel: BalanceViewModel,
    private val item: ApplicationItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (BalanceSyntax) -> Unit {
    override suspend fun invoke(syntax: BalanceSyntax) {
        val application = viewModel.items.firstOrNull { it.id == item.id } ?: return
        syntax.postSideEffect(NavigatedToApplicationDetails(application))
    }
}

/** Back from a withdrawal or a top-up: the balance and its operations are loaded again. */
class ResultJob(
    private val viewModel: BalanceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (BalanceSyntax) -> Unit {
    override suspend fun invoke(syntax: BalanceSyntax) {
        viewModel.launchSync(syntax)
    }
}

/** The list was scrolled to its end: the next page of operations. */
class RefreshBalancesJob(
    private val viewModel: BalanceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (BalanceSyntax) -> Unit {
    override suspend fun invoke(syntax: BalanceSyntax) {
        ReloadBalancesJob(viewModel).run(syntax)
    }
}
