/*
 * Binds the order-details bottom sheet to OrderDetailsViewModel. A state renderer redraws the
 * order and footer only when they change, and toggles the progress overlay from isLoading. The
 * init block subscribes to state and side effects for the fragment's view lifecycle. It wires the
 * close, accept and refuse buttons to view-model actions and sets up the sheet's behaviour.
 * parCoord sizes the overlay from layout positions; showTimesheetDialog asks for confirmation
 * before a callback runs.
 */
package app.orderdetails

import android.graphics.Rect
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import app.binding.ModelNode
import app.bottomsheet.OrderDetailsBottomSheetCallback
import kotlin.jvm.functions.Function1 as EventConsumer
import app.holder.setDebouncedClickListener
import app.render.DiffMode
import app.render.StateRendererBuilder
import app.ui.outline.RoundRectOutlineProvider
import app.utils.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.orbitmvi.orbit.viewmodel.observe
import taxi.protaxi.R
import orderbinding.BottomSheetBinding
import corebinding.MapControlsBinding

class OrderDetailsSheet(
    @JvmField val fragment: Fragment,
    @JvmField val bottomSheet: BottomSheetBehavior<*>,
    @JvmField val contentBinding: BottomSheetBinding,
    @JvmField val buttonsBinding: MapControlsBinding,
    @JvmField val viewModel: OrderDetailsViewModel,
    @JvmField val callbacks: (Any?) -> Unit
) {

    /**
     * Renders the order and the footer (OrderDetailsObserver id 1) only when orderInfo or footerState changes; the
     * render re-runs parCoord once laid out, so the overlay is re-measured after content that can change the details
     * block's position.
     */
    private val sheetConfig = StateRendererBuilder<OrderDetailsState>().apply {
        // The rebuilt state always carries isLoading false, so OrderDetailsObserver never sees
        // loading; the watch below handles it.
        diff(
            DiffMode.DEFAULT,
            { (info, footer) -> OrderDetailsObserver(this@OrderDetailsSheet, 1).invoke(OrderDetailsState(info, false, footer)) },
            StateRendererBuilder.select(OrderDetailsState::orderInfo, OrderDetailsState::footerState)
        )
        // The overlay's visibility follows isLoading alone. Its height is set separately by
        // parCoord.
        watch(OrderDetailsState::isLoading) { isLoading ->
            contentBinding.flOrderDetailsProgress.isVisible = isLoading
        }
    }.build()

    /** The sheet's renderer as its state collector (ModelChangeSuspend) feeds it. */
    @JvmField
    val modelWatcher: ModelNode = sheetConfig.root

    /**
     * fragment.viewLifecycleOwner throws if the fragment has no view yet, so the sheet must be
     * built after the fragment's view is created.
     */
    init {
        viewModel.observe(
            fragment.viewLifecycleOwner,
            state = ModelChangeSuspend(this, null) as suspend (OrderDetailsState) -> Unit,
            sideEffect = { EffectHandlerSuspend(this@OrderDetailsSheet, null).invoke(it, null) }
        )

        contentBinding.ivOrderDetailsClose.setDebouncedClickListener {
            viewModel.dispatchAction(OrderDetailsAction.CloseClick)
        }

        // The casts fail at runtime if these binding views are not MaterialButton instances.
        with(buttonsBinding.btnOrderDetailsPositive as MaterialButton) {
            setDebouncedClickListener {
                viewModel.dispatchAction(OrderDetailsAction.AcceptClick)
            }
        }
        with(buttonsBinding.btnOrderDetailsNegative as MaterialButton) {
            setDebouncedClickListener {
                viewModel.dispatchAction(OrderDetailsAction.RefuseClick)
            }
        }

        // The sheet is made hideable, no longer fitted to content, with a 340 dp peek height. This
        // is applied each time a sheet is created.
        bottomSheet.apply {
            if (isFitToContents) {
                isFitToContents = false
            }
            isHideable = true
            peekHeight = 340.dp
        }

        bottomSheet.addBottomSheetCallback(OrderDetailsBottomSheetCallback(this))

        contentBinding.orderDetailsCard.outlineProvider =
            RoundRectOutlineProvider(16.dp.toFloat(), 0.5f, -16.dp, 2)
    }

    /**
     * The container is the content root's grandparent. The cast fails if that view is not a
     * ViewGroup.
     */
    fun container() = contentBinding.root.parent.parent as ViewGroup

    // Stretches the progress overlay from the top of the details block down to the bottom of the container
    fun parCoord() {
        val container = container()
        val details = contentBinding.clOrderDetails
        val rect = Rect()
        // The drawing rect is in the details view's own coordinates. Converting it gives its top
        // inside the container; details must be a descendant of the container or the conversion
        // throws.
        details.getDrawingRect(rect)
        container.offsetDescendantRectToMyCoords(details, rect)
        contentBinding.flOrderDetailsProgress.updateLayoutParams {
            // With a 1200 px container and the details block at 400 px, the overlay becomes 800 px
            // tall.
            height = container.height - rect.top
        }
    }

    /**
     * onOk runs only from the positive button; the negative button just dismisses the dialog.
     */
    fun showTimesheetDialog(onOk: () -> Unit) {
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(R.string.order_details_work_timesheet_dialog_title)
            .setMessage(R.string.order_details_work_timesheet_dialog_message)
            .setPositiveButton(R.string.order_details_work_timesheet_dialog_ok) { _, _ -> onOk() }
            .setNegativeButton(R.string.core_close) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
