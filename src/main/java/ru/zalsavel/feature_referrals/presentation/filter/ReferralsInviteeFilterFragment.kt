/*
 * Shows a bottom sheet where the user picks an invitee status to filter by, and hands the choice
 * back to the caller. The radio buttons carry their statuses as tags, and selection changes go to
 * an InviteeFilterChangeListener. The Apply and Reset buttons each invoke StateCollectLambda with
 * their own kind. The view model's state flows through three delegates that update the selected
 * radio, whether Apply is enabled, and whether Reset is shown. Every effect closes the sheet. A
 * FilterApplied effect first posts its status as a fragment result under FILTER_RESULT_KEY.
 */
package ru.zalsavel.feature_referrals.presentation.filter

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import app.binding.ModelWatcher
import referrals.filter.ApplyButtonEnabledProperty
import referrals.filter.FilterApplied
import referrals.filter.FilterButtonsCallback
import referrals.filter.ResetButtonVisibleProperty
import referrals.filter.SelectedStatusProperty
import referrals.filter.StateCollectLambda
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ci.ModelNodeBuilder
import app.binding.ModelNode
import ui.bindClick as onClick
import kj.BaseBottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import viewstate.collectState
import referrals.filter.ReferralsInviteeFilterState as FilterSettings
import ru.zalsavel.feature_referrals.databinding.FragmentReferralsInviteesFilterBinding
import ru.zalsavel.feature_referrals.domain.model.InviteeStatus
import taxi.protaxi.R
import referrals.filter.InviteeFilterChangeListener
import referrals.filter.ReferralsInviteeFilterState
import referrals.filter.ReferralsInviteeFilterViewModel
import app.base.BaseViewModel

class ReferralsInviteeFilterFragment :
    BaseBottomSheetFragment(R.layout.fragment_referrals_invitees_filter, 4) {

    /** The view model as the sheet's Java glue reads it, a lazy value; StateCollectLambda kind 2 makes it from the status argument. */
    @JvmField
    val viewModel: Lazy<ReferralsInviteeFilterViewModel> = viewModels(
        factoryProducer = { StateCollectLambda(this, 2).invoke() as ViewModelProvider.Factory }
    )

    /**
     * Assigned in onViewCreated before collectState binds modelWatcher::invoke; it must not be
     * read before then.
     */
    lateinit var modelWatcher: ModelWatcher<ReferralsInviteeFilterState>

    lateinit var filterSettings: FilterSettings

    val binding: FragmentReferralsInviteesFilterBinding by viewBinding(FragmentReferralsInviteesFilterBinding::bind)

    /** The binding under the name FilterButtonsCallback reads. */
    fun getBinding33(): FragmentReferralsInviteesFilterBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies its style when it creates the dialog, so this must happen in
        // onCreate, before the dialog exists.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialogTheme)
    }

    /**
     * Inflating through a clone wrapped in Theme_Jump gives the sheet's views that theme whatever
     * the host's theme is. attachToRoot is false because the dialog attaches the view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.cloneInContext(
        ContextThemeWrapper(context, R.style.Theme_Jump)
    ).inflate(R.layout.fragment_referrals_invitees_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The tag, not the button's position, decides the status. The second radio means
            // IN_PROGRESS and the third means NOT_COMPLETE.
            firstRadio.tag = InviteeStatus.COMPLETE
            thirdRadio.tag = InviteeStatus.NOT_COMPLETE
            secondRadio.tag = InviteeStatus.IN_PROGRESS
            radioGroup.setOnCheckedChangeListener(InviteeFilterChangeListener(this@ReferralsInviteeFilterFragment))
            // Apply hands the chosen status back (StatusFlowCollector), Reset no filter (StatusClearCollector).
            btnReferralsInviteesFilterApply.onClick {
                StateCollectLambda(this@ReferralsInviteeFilterFragment, 0).invoke()
            }
            btnReferralsInviteesFilterReset.onClick {
                StateCollectLambda(this@ReferralsInviteeFilterFragment, 1).invoke()
            }
        }

        // Each delegate pairs one state property with a FilterButtonsCallback kind: 0 for the
        // selected status, 1 for Apply enabled, 2 for Reset visible.
        modelWatcher = ModelNodeBuilder<ReferralsInviteeFilterState>().apply {
            addDelegate(SelectedStatusProperty.INSTANCE, FilterButtonsCallback(this@ReferralsInviteeFilterFragment, 0))
            addDelegate(ApplyButtonEnabledProperty.INSTANCE, FilterButtonsCallback(this@ReferralsInviteeFilterFragment, 1))
            addDelegate(ResetButtonVisibleProperty.INSTANCE, FilterButtonsCallback(this@ReferralsInviteeFilterFragment, 2))
        }.build()

        // The result is set before dismiss so the listener receives it. Any effect other than
        // FilterApplied closes the sheet without posting a result.
        viewModel.value.collectState(viewLifecycleOwner, modelWatcher::invoke) {
            (it as? FilterApplied)?.let { applied -> setFragmentResult(FILTER_RESULT_KEY, bundleOf(FILTER_RESULT_KEY to applied.status)) }; dismiss()
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel.value

    companion object {
        /** The delegated properties, as the compiled effect handler reads them (SideEffectHandler kinds 18 and 19). */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ReferralsInviteeFilterFragment::binding)

        /** The result (and its key) the invitees list listens for: the picked status, or none. */
        const val FILTER_RESULT_KEY = "REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY"
    }
}
