package ge

import android.view.View

/** Shows the view, or hides it taking no space (GONE). */
fun View.setVisible(visible: Boolean) {
    CoroutineUtils.setVisible(this, visible)
}
