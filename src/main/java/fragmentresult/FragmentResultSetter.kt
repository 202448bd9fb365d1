package fragmentresult

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Hands a result back to the screen that listens under a request key (a dialog's answer before it closes). */
object FragmentResults {
    /** Sets [result] under [requestKey] on [fragment]'s parent fragment manager, where the caller's listener gets it. */
    @JvmStatic
    fun setResult(result: Bundle, fragment: Fragment, requestKey: String) {
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)
    }

    /** [setResult] under the name the screens' side-effect handlers call it by. */
    @JvmStatic
    fun setFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) = setResult(result, fragment, requestKey)
}
