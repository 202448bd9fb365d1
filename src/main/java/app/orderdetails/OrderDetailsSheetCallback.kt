package app.orderdetails

import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Keeps the sticky footer of the embedded order details (it lies beside the sheet, not in it) shown
 * only while the sheet is: a hidden sheet hides its footer too.
 */
class OrderDetailsSheetCallback(private val fragment: OrderDetailsEmbeddedFragment) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        val root = fragment.binding.root
        for (index in 0 until root.childCount) {
            val child = root.getChildAt(index)
            if (child !== bottomSheet) child.isVisible = newState != BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
