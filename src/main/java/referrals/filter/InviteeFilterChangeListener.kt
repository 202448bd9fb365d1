/*
 * Forwards a radio-button choice in the invitee filter sheet to its view model. The checked
 * button's tag becomes the selected status, and the state is then reduced inside the view model's
 * launch block.
 */
package referrals.filter

import android.widget.RadioButton
import android.widget.RadioGroup
import org.orbitmvi.orbit.syntax.simple.reduce
import reducers.StateReducerLambda
import ru.zalsavel.feature_referrals.domain.model.InviteeStatus
import ru.zalsavel.feature_referrals.presentation.filter.ReferralsInviteeFilterFragment

class InviteeFilterChangeListener(
    private val filterFragment: ReferralsInviteeFilterFragment
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // A cleared group reports id -1, which finds no view, so the status becomes null.
        val selectedStatus = filterFragment.binding.radioGroup.findViewById<RadioButton>(checkedId)?.tag
                as InviteeStatus?

        val viewModel = filterFragment.viewModel.value
        viewModel.launch {
            viewModel.selectedStatus = selectedStatus
            reduce(StateReducerLambda(6, viewModel))
        }
    }
}
