package views

import android.view.View

/**
 * [setOnClick] with a click handler the compiled code hands over as a plain Function0 (a reference to a view
 * model's handler, e.g. applications.ClickActionReference): each debounced click invokes it.
 */
@JvmName("setOnClickReference")
fun View.setOnClick(action: Function0<*>) = setOnClick { action.invoke() }
