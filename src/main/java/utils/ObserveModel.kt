package utils

import android.content.res.Resources
import android.util.TypedValue
import androidx.lifecycle.LifecycleOwner
import org.orbitmvi.orbit.ContainerHost

/**
 * Hands [host]'s state to [state] and its one-off events to [sideEffect] while [owner] is started; [defaults]
 * is the mask of the arguments compiled callers leave to their defaults (it changes nothing).
 */
fun <S : Any, E : Any> observeModel(
    host: ContainerHost<S, E>,
    owner: LifecycleOwner,
    state: (S) -> Unit,
    sideEffect: (E) -> Unit,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) = org.orbitmvi.orbit.viewmodel.observe(host, owner, state, sideEffect, defaults)

/** [dp] density-independent pixels in pixels of this device, as list delegates take their sizes. */
fun delegateParams(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()
