/*
 * Opens the list of replenishment sources when the screen's source row is tapped. It passes the
 * balance id from the view model's args and whether bank cards may be accepted, taken from
 * isAcquiringAvailable.
 */
package app.replenishment

import app.context.ContainerProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem

suspend fun ContainerProvider.emitSourceBalance(type: ReplenishmentSideItem.Side, viewModel: ReplenishmentViewModel) {
    // Only the SOURCE side navigates; any other side returns without emitting anything.
    if (type == ReplenishmentSideItem.Side.SOURCE)
        emit(NavigatedToReplenishmentSources(
            balanceId = viewModel.args.balanceId,
            isAcceptingBankCard = viewModel.isAcquiringAvailable
        ))
}

/** [emitSourceBalance] as the intent the screen's source row starts (ReplenishmentFragmentHandler, kind 4). */
class EmitSourceBalance(
    private val side: ReplenishmentSideItem.Side,
    private val viewModel: ReplenishmentViewModel,
) : suspend (SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>) -> Unit {

    /** The form the compiled callback hands to intent(). */
    constructor(side: ReplenishmentSideItem.Side, viewModel: ReplenishmentViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(side, viewModel)

    /**
     * The Orbit SimpleSyntax scope is used directly as the receiver of emitSourceBalance.
     */
    override suspend fun invoke(scope: SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>) =
        scope.emitSourceBalance(side, viewModel)
}
