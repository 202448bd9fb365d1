package delegates

/** A list delegate built from a view binding (its factory, its item check, its binder, its inflater). */
internal typealias BindingDelegate<VB> = app.ui.adapter.BindingViewHolderAdapter<VB>
