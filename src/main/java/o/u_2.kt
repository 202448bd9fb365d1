package o

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * Drops the screen's prompt callback from the activity's [z_2] when the screen that set it is destroyed
 * (androidx.biometric's reset-callback observer), so a result that comes later reaches no destroyed screen.
 */
class u_2(viewModel: z_2) : DefaultLifecycleObserver {
    private val viewModel = WeakReference(viewModel)

    override fun onDestroy(owner: LifecycleOwner) {
        viewModel.get()?.e = null
    }
}
