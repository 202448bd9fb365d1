package app.ui.adapter;

import androidx.viewbinding.ViewBinding;

/**
 * Holder of a delegate built from a view binding: the binding's root is the item view.
 */
public class BindingViewHolder<VB extends ViewBinding> extends AdapterViewHolder {
    public BindingViewHolder(VB binding) {
        super(binding.getRoot(), binding);
    }
}
