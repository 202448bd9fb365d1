package ru.zalsavel.feature_requisites_impl.presentation.talsarix

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import requisite.form.BankCardPageRequested
import requisite.form.MessageGivenEvent
import requisite.form.NavigatedToBanksSearchEvent
import requisite.form.RequisiteCreatedEvent
import ru.zalsavel.core_utils.StringResourceKt
import taxi.protaxi.R

/**
 * The form's effects: a created requisite answers the caller under its requestKey (a missing key is a hard
 * failure) and closes the form; the bank row opens the bank search; the bank's card page takes the caller's
 * requestKey, so the card goes straight back to the caller; a message shows with no title.
 */
internal fun TalsaRixFragment.handleSideEffect(effect: Any) {
    when (effect) {
        is RequisiteCreatedEvent -> {
            val requestKey = requireNotNull(requireArguments().getString("requestKey")) { "Required value was null." }
            setFragmentResult(requestKey, bundleOf("REQUISITE_ID_RESULT_KEY" to effect.requisiteId))
            findNavController().popBackStack()
        }
        is NavigatedToBanksSearchEvent -> findNavController().navigate(
            R.id.action_talsaRixFragment_to_banksSearchFragment,
            bundleOf("shouldSearchFpsBanks" to effect.shouldSearchFpsBanks),
        )
        is BankCardPageRequested -> findNavController().navigate(
            R.id.bankCardTalsaRixFragment,
            bundleOf(
                "requestKey" to requireArguments().getString("requestKey"),
                "isFirstRequisite" to effect.isFirstRequisite,
                "widgetUrl" to effect.widgetUrl,
            ),
        )
        is MessageGivenEvent -> MaterialAlertDialogBuilder(requireContext())
            .setMessage(StringResourceKt.resolveString(requireContext(), effect.text))
            .setPositiveButton(R.string.core_close) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}

/** Leaves 16 dp above each row of the form whose item [itemAt] gives (the list's rows by position). */
class FormSpacingDecoration(private val itemAt: (Int) -> Any?) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || itemAt(position) == null) return
        outRect.top = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, view.resources.displayMetrics).toInt()
    }
}
