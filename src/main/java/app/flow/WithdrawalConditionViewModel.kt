package app.flow

import app.base.BaseViewModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawalCondition
import withdrawal.reduceWithdrawalCondition

/**
 * The withdrawal limits and commissions sheet: shows [withdrawalCondition] (the settings or a preview that the
 * withdrawal screen hands in) as rows, built once when the sheet opens. It has nothing to load and no effects.
 */
class WithdrawalConditionViewModel(val withdrawalCondition: WithdrawalCondition) : BaseViewModel(),
    ContainerHost<WithdrawalConditionViewState, Nothing> {

    override val container = container<WithdrawalConditionViewState, Nothing>(WithdrawalConditionViewState(emptyList())) {
        reduceWithdrawalCondition(this@WithdrawalConditionViewModel)
    }
}
