package app.ui.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * The screens' named form of BindingViewHolderAdapter (the profile rows): the factory that makes a
 * row's binding, the check that an item is this row's, the binder run once per created holder and
 * the inflater provider.
 */
@Suppress("UNCHECKED_CAST")
internal fun BindingViewHolderAdapter(
    viewHolderFactory: Function2<*, *, *>,
    itemTypeMatcher: Function3<*, *, *, *>,
    delegateBinder: Function1<*, *>,
    layoutInflaterProvider: Function1<*, *>,
): BindingViewHolderAdapter<ViewBinding> = BindingViewHolderAdapter(
    viewBindingFactory = viewHolderFactory as (Any?, ViewGroup) -> ViewBinding,
    sameItemCheck = itemTypeMatcher as (Any?, Any?, Any?) -> Any?,
    bindAction = delegateBinder as (BindingViewHolder<ViewBinding>) -> Unit,
    inflaterFactory = layoutInflaterProvider as (ViewGroup) -> Any?,
)

/** The companies list's names for the same four parts: binding factory, item check, view binder, inflater. */
internal fun BindingViewHolderAdapter(
    factory: Function2<*, *, *>,
    itemTypeMatcher: ui.adapter.ItemTypeMatcher,
    viewBinder: Function1<*, *>,
    dataBinder: Function1<*, *>,
): BindingViewHolderAdapter<ViewBinding> = BindingViewHolderAdapter(
    viewHolderFactory = factory,
    itemTypeMatcher = itemTypeMatcher,
    delegateBinder = viewBinder,
    layoutInflaterProvider = dataBinder,
)
