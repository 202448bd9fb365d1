package binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_home_menu_bar_module: the home menu bar's row of module tiles, a RecyclerView
 * that is both the root and the list.
 */
public final class BalanceViewHolder implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView list;

    public BalanceViewHolder(RecyclerView rootView, RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
}
