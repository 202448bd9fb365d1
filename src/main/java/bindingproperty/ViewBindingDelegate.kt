package bindingproperty

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, made by [binder] (a function of the fragment that binds its view) on the
 * first read after the view is created, and made again once the fragment has a new view.
 */
fun <T : Any> viewBindingDelegate(binder: Function1<*, *>): ReadOnlyProperty<Fragment, T> =
    FragmentBindingProperty(binder)

class FragmentBindingProperty<T : Any>(private val binder: Function1<*, *>) : ReadOnlyProperty<Fragment, T> {
    private var view: View? = null
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val current = thisRef.requireView()
        val kept = binding
        if (kept != null && view === current) return kept
        val made = (binder as (Fragment) -> Any?).invoke(thisRef) as T
        view = current
        binding = made
        return made
    }

    /** [getValue] under the name the compiled screens call it. */
    fun a(thisRef: Fragment, property: KProperty<*>): T = getValue(thisRef, property)
}
