package app.bottomsheet

import android.view.View
import app.orderdetails.OrderDetailsSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The order details sheet moved: its progress overlay is fitted to the part of the sheet now shown. */
class OrderDetailsBottomSheetCallback(private val sheet: OrderDetailsSheet) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState != BottomSheetBehavior.STATE_HIDDEN) sheet.parCoord()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        sheet.parCoord()
    }
}
