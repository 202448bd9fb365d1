/*
 * Renders the referral programme screen and routes its one-off effects. In onViewCreated it builds
 * a watcher that maps the button text and loading flag to view updates, wires the share button,
 * configures the nested navigation controller, and then collects the view model's state and
 * effects for the view's lifetime. An Int effect equal to the contacts action navigates on the
 * fragment's own controller. Any other Int replaces the nested graph, and every other effect goes
 * to share. The watcher must be assigned before collectState, because the bound reference
 * modelWatcher::invoke reads the lateinit at that moment.
 */
package ru.zalsavel.feature_referrals.presentation.common

import android.content.Intent
import app.binding.ModelWatcher
import app.referrals.state.NavigatedToSendChooser
import app.referrals.state.ReferralsFragmentLambda
import app.referrals.state.ReferralsRenderLambda
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import ci.ModelNodeBuilder
import app.binding.ModelNode
import ui.bindClick as onClick
import app.hilt.HiltFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import viewstate.collectState
import ru.zalsavel.feature_referrals.databinding.FragmentReferralsCommonBinding
import taxi.protaxi.R
import app.referrals.state.ReferralsCommonState
import app.referrals.state.ReferralsCommonViewModel
import app.base.BaseViewModel

class ReferralsCommonFragment : HiltFragmentBase(R.layout.fragment_referrals_common, 7) {

    /**
     * The field holds the Lazy rather than the view model, so nothing is created until .value is
     * first read, as getViewModel does.
     */
    @JvmField val viewModel: Lazy<ReferralsCommonViewModel> = viewModels()

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelWatcher<ReferralsCommonState>

    /** The nested host's controller under the share button, resolved lazily: the host exists once the view does. */
    private val navController: Lazy<NavController> = lazy { ReferralsFragmentLambda(this, 0).invoke() as NavController }

    val binding: FragmentReferralsCommonBinding by viewBinding(FragmentReferralsCommonBinding::bind)


    override fun isBottomNavShown(): Boolean = false

    override fun getViewModel(): BaseViewModel = viewModel.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        modelWatcher = ModelNodeBuilder<ReferralsCommonState>().apply {
            watch(ReferralsCommonState::buttonText) { text ->
                ReferralsRenderLambda(this@ReferralsCommonFragment, 1).invoke(text)
            }

            // For example, isLoading = true sets the referral views to GONE; false makes them
            // visible again.
            watch(ReferralsCommonState::isLoading) { isLoading ->
                binding.lnReferralViews.isVisible = !isLoading
                ReferralsRenderLambda(this@ReferralsCommonFragment, 0).invoke(isLoading)
            }
        }.build()

        binding.btnReferralsCommonShare.onClick {
            ReferralsFragmentLambda(this@ReferralsCommonFragment, 1).invoke()
        }

        // Runs before state collection starts, so the nested controller is set up before any
        // navigation effect can reach navigateTo.
        navController.value.setReferralsGraph()
        viewModel.value.collectState(viewLifecycleOwner, modelWatcher::invoke) { effect: Any ->
            // The park's contacts are a screen of the app's own graph; the programme's screens replace the nested one.
            if (effect == R.id.action_referralsCommonFragment_to_contactsFragment) findNavController().navigate(effect as Int)
            else if (effect is Int) navigateTo(effect) else share(effect)
        }
    }

    // Navigates to the destination, removing the whole current graph from the back stack
    fun navigateTo(id: Int) {
        navController.value.navigate(
            id,
            null,
            navOptions {
                // Popping up to the graph's own id, inclusively, clears every entry of that graph,
                // so Back from the new destination does not return to the earlier nested screens.
                popUpTo(navController.value.graph.id) {
                    inclusive = true
                }
            }
        )
    }

    /** The driver's invitation link goes to the system share sheet. */
    private fun share(effect: Any) {
        // Effects other than NavigatedToSendChooser are ignored here.
        if (effect is NavigatedToSendChooser) {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, effect.referralLink)
            // A null title gives the system chooser its default heading.
            startActivity(Intent.createChooser(send, null))
        }
    }

    companion object {
        /** The screen's delegated properties, as its compiled Java helpers read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ReferralsCommonFragment::viewModel, ReferralsCommonFragment::binding)
    }
}
