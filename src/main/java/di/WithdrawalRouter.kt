package di

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.base.BaseFragment
import taxi.protaxi.R
import withdrawal2.NavigatedBack
import withdrawal2.NavigatedToInfoMessage
import withdrawal2.NavigatedToObraRio
import withdrawal2.NavigatedToWithdrawalCondition

/**
 * Carries out the withdrawal screen's navigation events as the screens' effect handler does for it
 * (ObraRioSideEffectHandler, kind 8): the conditions sheet, the info message and the requisites popup, each
 * with the request key its result comes back under, and back with an empty result to the caller's key.
 */
class WithdrawalRouter {

    fun navigate(fragment: BaseFragment, effect: Any) {
        val navController = fragment.navController
        when (effect) {
            is NavigatedToWithdrawalCondition -> navController.navigate(
                R.id.action_withdrawalFragment_to_withdrawalConditionFragment,
                bundleOf("withdrawalCondition" to effect.withdrawalCondition),
            )
            is NavigatedToInfoMessage -> navController.navigate(
                R.id.action_withdrawalFragment_to_info_graph,
                bundleOf("requestKey" to "WITHDRAWAL_INFO_MESSAGE_REQUEST_KEY", "infoMessage" to effect.infoMessage),
            )
            is NavigatedToObraRio -> navController.navigate(
                R.id.action_withdrawalFragment_to_requisites_graph,
                bundleOf("requestKey" to "WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY"),
            )
            is NavigatedBack -> {
                fragment.requireArguments().getString("requestKey")?.let { fragment.setFragmentResult(it, Bundle.EMPTY) }
                navController.popBackStack()
            }
        }
    }
}
