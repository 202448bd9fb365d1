/*
 * Moves the sticky controls into the bottom sheet dialog and builds the details sheet around them.
 * attach adds the controls root to the dialog's container, takes BottomSheetBehavior from the
 * parent of the fragment's binding root, and stores an OrderDetailsSheet built from these as the
 * fragment's viewModelFactory.
 */
package app.orderdetails

import android.app.Dialog
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.zalsavel.feature_orders_impl.orders.presentation.details.OrderDetailsFragment
import taxi.protaxi.R
import ticketdetails.TicketDetailsActionAdapter

class StickyFooterAttacher(
    private val dialog: Dialog,
    private val fragment: OrderDetailsFragment
) {
    fun attach() {
        // Throws IllegalStateException if the dialog has no such view yet.
        val container = dialog.findViewById<FrameLayout>(R.id.container)
            ?: error("bottomSheetContainer must exist")
        container.addView(fragment.controlsBinding.root)

        // The bottom sheet behavior belongs to the parent of the sheet content.
        val bottomSheetParent = fragment.binding.root.parent as ViewGroup
        val sheetBehavior = BottomSheetBehavior.from(bottomSheetParent)
        fragment.viewModelFactory = OrderDetailsSheet(
            fragment,
            sheetBehavior,
            fragment.binding,
            fragment.controlsBinding,
            fragment.viewModelDelegate.value,
            TicketDetailsActionAdapter(9, fragment)::invoke
        )
    }
}
