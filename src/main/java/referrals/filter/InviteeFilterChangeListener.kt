package referrals.filter

import android.widget.RadioButton
import android.widget.RadioGroup
import ru.zalsavel.feature_referrals.domain.model.InviteeStatus
import ru.zalsavel.feature_referrals.presentation.filter.ReferralsInviteeFilterFragment

class InviteeFilterChangeListener(
    private val filterFragment: ReferralsInviteeFilterFragment
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The cast throws if the checked button's tag is not an InviteeStatus.
        val selectedStatus = filterFragment.binding.radioGroup.findViewById<RadioButton>(checkedId)?.tag
                as InviteeStatus?

        val viewModel = filterFragment.viewModel
        viewModel.launch {
            // The selection is stored inside launch, so it changes after onCheckedChanged returns.
            viewModel.selectedStatus = selectedStatus
            setState { copy() }
        }
    }
}
