/*
 * Wraps a single RecyclerView that is both the only held view and the root returned by getRoot and
 * b.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    public final RecyclerView list;

    public ListBinding(RecyclerView list) {
        this.list = list;
    }

    @Override
    public View getRoot() {
        return list;
    }

    public View b() {
        return getRoot();
    }

}
