package results

import android.os.Bundle
import ru.zalsavel.feature_profile_impl.profile.presentation.ProfileFragment

/**
 * The fragment-result listener of the profile screen; kind 8: another screen saved a change to the
 * profile (PROFILE_NEED_REFRESH_KEY), so the profile is loaded again without the swipe spinner.
 */
class ResultListener(val kind: Int, val fragment: ProfileFragment) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (kind) {
            8 -> fragment.getViewModel().refresh(silent = true)
            else -> throw IllegalArgumentException("No result handling for kind $kind")
        }
    }
}
