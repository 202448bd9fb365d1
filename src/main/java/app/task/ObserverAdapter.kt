package app.task

import androidx.lifecycle.Observer

/** A LiveData observer over a function. Kind 1: each value that is not null goes to [action]. */
class ObserverAdapter<T>(
    private val kind: Int,
    private val action: (T) -> Unit,
) : Observer<T> {

    override fun onChanged(value: T) {
        when (kind) {
            1 -> if (value != null) action(value)
            else -> throw IllegalArgumentException("Unknown observer kind $kind")
        }
    }
}
