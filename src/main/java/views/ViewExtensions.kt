@file:JvmName("ViewExtensions")

package views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.ui.DebouncedClickListener

/** Clicks closer together than this run the action once. */
const val CLICK_DEBOUNCE_MILLIS = 500L

/** Shows the view, or hides it with GONE so that it takes no space. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** True while the view is shown; false hides it with GONE. */
var View.isVisibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisible(value)

/** Runs action on a click, dropping repeated clicks within CLICK_DEBOUNCE_MILLIS. */
fun View.setOnClick(action: () -> Unit) {
    setOnClickListener(DebouncedClickListener(CLICK_DEBOUNCE_MILLIS, this, action))
}

fun View.onClick(action: () -> Unit) = setOnClick(action)

fun View.setClickAction(action: () -> Unit) = setOnClick(action)

fun View.setExecuteOnClick(action: () -> Unit) = setOnClick(action)

/** The inflater of the parent's context, for a list delegate to inflate its item layout with. */
fun layoutInflaterOf(paramName: String, parent: ViewGroup, expression: String): LayoutInflater {
    val inflater = LayoutInflater.from(parent.context)
    checkNotNull(inflater) { "$expression must not be null ($paramName)" }
    return inflater
}

/** Focuses the field and opens the soft keyboard for it. */
fun EditText.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Puts text into the field only when it differs from what the field holds, and keeps the cursor
 * at its end, so that a text watcher that formats the input doesn't loop or move the cursor back.
 */
fun EditText.updateText(text: CharSequence?) {
    val value = text?.toString().orEmpty()
    if (this.text?.toString() == value) return
    setText(value)
    setSelection(value.length)
}
