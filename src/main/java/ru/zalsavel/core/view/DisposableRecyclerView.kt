/*
 * A RecyclerView that drops its adapter when it is detached from the window.
 */
package ru.zalsavel.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class DisposableRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Setting the adapter to null unregisters this view's observer from it, so the adapter no
        // longer holds this view.
        if (adapter != null) {
            adapter = null
        }
    }
}
