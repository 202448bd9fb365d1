package app.replenishment

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A view-model property kept in the [SavedStateHandle] under its own name, so it survives the
 * process being recreated: reads give the stored value, or [defaultValue] while none is stored.
 */
class SavedStateDelegate<T>(
    private val savedState: SavedStateHandle,
    private val defaultValue: T,
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        if (savedState.contains(property.name)) savedState.get<Any?>(property.name) as T else defaultValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        savedState[property.name] = value
    }
}
