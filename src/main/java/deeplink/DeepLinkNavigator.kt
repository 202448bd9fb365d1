package deeplink

import android.app.AlertDialog
import android.widget.Toast
import androidx.core.os.bundleOf
import app.balance.presentation.ErrorMessageGiven
import app.balance.presentation.NavigatedToBalanceDetails
import app.balance.presentation.NavigatedToChooseCompany
import app.balance.presentation.NavigatedToWithdrawal
import app.balance.presentation.NavigatedToWithdrawalNotAllowed
import app.deeplink.DeepLinkHandler
import app.deeplink.DeeplinkNavigator
import ru.zalsavel.core_utils.resolveString
import taxi.protaxi.R

/**
 * The app's link handler as the screens see it: besides links, it opens what a screen's navigation effect
 * asks for. The screen first names itself as the handler's requestKey, so results come back to it.
 */
interface DeepLinkNavigator : DeeplinkNavigator {

    fun navigate(effect: Any)
}

/** The one implementation, which the app component provides (SwitchingProvider case 48). */
typealias DeepLinkNavigatorImpl = DeepLinkHandler

/** The home screen's effects, as DeepLinkHandler.navigate runs them. */
object EffectNavigation {

    @JvmStatic
    fun navigate(handler: DeepLinkHandler, effect: Any) {
        val navController = handler.requireNavController()
        val requestKey = handler.requestKey
        when (effect) {
            is NavigatedToBalanceDetails -> navController.navigate(
                R.id.action_home_to_balance_details,
                bundleOf("requestKey" to requestKey, "balanceId" to effect.balance.id, "balance" to effect.balance),
            )
            is NavigatedToWithdrawal -> navController.navigate(
                R.id.action_home_to_withdrawal_graph,
                bundleOf("requestKey" to requestKey, "withdrawalSource" to effect.withdrawalSourceModel),
            )
            is NavigatedToChooseCompany -> navController.navigate(
                R.id.action_home_to_companiesFragment,
                bundleOf("requestKey" to requestKey),
            )
            // A withdrawal the server forbids: its reason, as the server worded it.
            is NavigatedToWithdrawalNotAllowed -> AlertDialog.Builder(navController.context)
                .setTitle(effect.message.title)
                .setMessage(effect.message.description)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            is ErrorMessageGiven -> navController.context.let { context ->
                Toast.makeText(context, context.resolveString(effect.message), Toast.LENGTH_LONG).show()
            }
        }
    }
}
