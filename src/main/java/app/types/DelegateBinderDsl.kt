package app.types

import app.ui.adapter.HolderListDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * A list row kind in the four-step form the Kotlin screens write as DelegateBinder(binding, predicate,
 * initializer, inflater): the initializer is typically a DelegateBinder(variant, consumer) bind step.
 */
fun DelegateBinder(
    binding: Function2<*, *, *>,
    predicate: Function3<*, *, *, *>,
    initializer: Function1<*, *>,
    inflater: Function1<*, *>,
): AdapterDelegate<List<Any>> = HolderListDelegate(binding, predicate, initializer, inflater)
