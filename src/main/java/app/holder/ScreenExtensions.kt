package app.holder

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import keyboard.hideKeyboard
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Readies the activity for a screen that draws its own keypad (the PIN screens): the system keyboard that an
 * earlier screen left open is closed.
 */
@Suppress("UnusedReceiverParameter")
fun Fragment.setupScreen(activity: Activity) {
    activity.hideKeyboard()
}

/**
 * Hands the view model's states to [onNewState] and its side effects to [onError] while the owner is started
 * (the types are the screen's: Java view models expose their container untyped).
 */
@Suppress("UNCHECKED_CAST")
fun <S : Any, E : Any> ContainerHost<*, *>.observeState(
    lifecycleOwner: LifecycleOwner,
    onNewState: (S) -> Unit,
    onError: (E) -> Unit,
) = (this as ContainerHost<S, E>).observe(lifecycleOwner, state = { onNewState(it) }, sideEffect = { onError(it) })

/** Registers a result listener that the screens compiled as a plain two-argument function (request key, bundle). */
@Suppress("UNCHECKED_CAST")
fun Fragment.setResultListener(requestKey: String, listener: Function2<*, *, *>) =
    setFragmentResultListener(requestKey) { key, bundle -> (listener as (String, Bundle) -> Any?).invoke(key, bundle) }
