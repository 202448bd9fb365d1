package async

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewext.ViewExtensions
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The coroutine start and view helper of the order details sheet's Java handlers. */
object CoroutineUtils {

    /** Bit 1 of [mask] takes the default context, bit 2 the default start, as the compiled launch$default does. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block,
        )

    /** Shows the view, or hides it with GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        ViewExtensions.setVisible(view, visible)
    }
}
