package results

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The fragment-result helper of the order details sheet (OrderDetailsFragment.onCancel). */
object FileUtils {

    /** Hands [result] to the listener that [fragment]'s parent fragment manager holds for [requestKey]. */
    @JvmStatic
    fun setFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) {
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)
    }
}
