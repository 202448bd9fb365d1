package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.zalsavel.core.databinding.FragmentRecyclerviewBinding;

/**
 * The companies screen's views (layout fragment_recyclerview: a toolbar over a refreshable list, and the text
 * shown when the list is empty), under the names the screen reads them by.
 */
public final class ScreenBinding implements ViewBinding {
    public final View rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refresh;
    public final TextView empty;

    public ScreenBinding(View rootView, MaterialToolbar toolbar, RecyclerView recycler, SwipeRefreshLayout refresh, TextView empty) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recycler = recycler;
        this.refresh = refresh;
        this.empty = empty;
    }

    public static ScreenBinding bind(View view) {
        FragmentRecyclerviewBinding views = FragmentRecyclerviewBinding.bind(view);
        return new ScreenBinding(views.getRoot(), views.toolbar, views.list, views.swipe, views.emptyText);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
