package delegates

import app.ui.adapter.HolderListDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * One kind of list row from its four steps (binding inflater, item check, holder initializer, layout inflater)
 * on the app's AdapterViewHolder: see HolderListDelegate.
 */
fun BindingAdapterDelegate(
    bindingInflater: Function2<*, *, *>,
    isItem: Function3<*, *, *, *>,
    initializer: Function1<*, *>,
    layoutInflater: Function1<*, *>,
): AdapterDelegate<List<Any>> = HolderListDelegate(bindingInflater, isItem, initializer, layoutInflater)
