package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView is both the only view and the root returned by b.
 */
public final class ListBinding implements i3.a_2 {
    public final RecyclerView list;

    public ListBinding(RecyclerView list) {
        this.list = list;
    }

    @Override
    public View b() {
        return list;
    }

}
