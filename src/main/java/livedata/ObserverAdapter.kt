package livedata

import androidx.lifecycle.Observer

/** Hands every value a live data emits to a callback. */
class ObserverAdapter(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
