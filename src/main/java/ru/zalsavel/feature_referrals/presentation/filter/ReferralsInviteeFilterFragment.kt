package ru.zalsavel.feature_referrals.presentation.filter

import androidx.core.os.bundleOf
import androidx.core.os.BundleCompat
import app.base.LambdaViewModelFactory
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import app.binding.ModelWatcher
import referrals.filter.FilterApplied
import referrals.filter.onApplyClick
import referrals.filter.reset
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

    val viewModel: ReferralsInviteeFilterViewModel by viewModels(
        factoryProducer = { LambdaViewModelFactory { ReferralsInviteeFilterViewModel(arguments?.let { BundleCompat.getParcelable(it, STATUS_ARG_KEY, InviteeStatus::class.java) }) } }
    )

    lateinit var modelWatcher: ModelWatcher<ReferralsInviteeFilterState>

    lateinit var filterSettings: FilterSettings

    val binding: FragmentReferralsInviteesFilterBinding by viewBinding(FragmentReferralsInviteesFilterBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, or it is not applied.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialogTheme)
    }

    /**
     * Views are inflated under Theme_Jump instead of the dialog's theme; binding then binds to
     * this inflated view.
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
            // Each radio button carries its InviteeStatus in its tag. The second button is
            // IN_PROGRESS and the third is NOT_COMPLETE.
            firstRadio.tag = InviteeStatus.COMPLETE
            thirdRadio.tag = InviteeStatus.NOT_COMPLETE
            secondRadio.tag = InviteeStatus.IN_PROGRESS
            radioGroup.setOnCheckedChangeListener(InviteeFilterChangeListener(this@ReferralsInviteeFilterFragment))
            btnReferralsInviteesFilterApply.onClick {
                // filterSettings is lateinit and is set only by the filter watcher below, so Apply
                // depends on state having been collected at least once.
                viewModel.onApplyClick(filterSettings)
            }
            btnReferralsInviteesFilterReset.onClick {
                viewModel.reset()
            }
        }

        modelWatcher = ModelNodeBuilder<ReferralsInviteeFilterState>().apply {
            // RadioGroup.check also fires the checked-change listener attached above, so restoring
            // the selection from state notifies it again.
            watch(ReferralsInviteeFilterState::selectedStatus) { selected ->
                binding.radioGroup.check(radioIdOf(selected))
            }

            watch({ state: ReferralsInviteeFilterState -> state }) { filter ->
                filterSettings = filter
            }

            watch(ReferralsInviteeFilterState::isResetButtonVisible) { isResetEnabled ->
                binding.btnReferralsInviteesFilterReset.isVisible = isResetEnabled
            }
        }.build()

        // Here the third handler closes the sheet rather than navigating.
        viewModel.collectState(viewLifecycleOwner, modelWatcher::invoke) {
            (it as? FilterApplied)?.let { applied -> setFragmentResult(FILTER_RESULT_KEY, bundleOf(FILTER_RESULT_KEY to applied.status)) }; dismiss()
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    /** The radio button of [status] (none for no status, which leaves the group unchecked). */
    private fun radioIdOf(status: InviteeStatus?): Int = when (status) {
        InviteeStatus.COMPLETE -> R.id.rb_referrals_invitees_filter_complete
        InviteeStatus.IN_PROGRESS -> R.id.rb_referrals_invitees_filter_in_progress
        InviteeStatus.NOT_COMPLETE -> R.id.rb_referrals_invitees_filter_not_complete
        else -> -1
    }

    companion object {
        /** The delegated properties, as the compiled effect handler reads them (SideEffectHandler kinds 18 and 19). */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ReferralsInviteeFilterFragment::binding)

        /** The result (and its key) the invitees list listens for: the picked status, or none. */
        const val FILTER_RESULT_KEY = "REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY"

        /** The argument the invitees list opens the sheet with: the status filtered on now, if any. */
        const val STATUS_ARG_KEY = "REFERRALS_INVITEE_FILTER_SELECTED_STATUS_ARG_KEY"
    }
}
