package utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner
import keyboard.hideKeyboard
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe

/** A screen's glue to its view model and its entrance (the phone sign-in screen's). */
object ViewHolders {

    /**
     * Readies the screen's entrance: the keyboard that the screen before left open is closed, so the screen
     * slides in whole (its own field asks for the keyboard once it is in place).
     */
    @JvmStatic
    fun prepareTransitions(context: Context) {
        var current: Context? = context
        while (current is ContextWrapper && current !is Activity) current = current.baseContext
        (current as? Activity)?.hideKeyboard()
    }

    /** Hands the view model's states to [onState] and its side effects to [onEffect] while [owner] is started. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <S : Any> bindState(host: ContainerHost<*, *>, owner: LifecycleOwner, onState: (S) -> Unit, onEffect: (Any) -> Unit) =
        (host as ContainerHost<S, Any>).observe(owner, state = { onState(it) }, sideEffect = { onEffect(it) })
}
