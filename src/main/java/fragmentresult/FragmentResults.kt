package fragmentresult

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Listens, for as long as this fragment lives, to the results set under [requestKey] on its fragment manager. */
fun Fragment.setFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
    parentFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle -> listener(key, bundle) }
}
