package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import commonbindings.ProgressLayoutBinding;

import ru.zalsavel.core.databinding.FragmentRecyclerviewBinding;

import taxi.protaxi.R;

/**
 * The companies screen's views (layout fragment_recyclerview: a toolbar over a refreshable list, the text
 * shown when the list is empty and the full-screen loader), under the names the screen reads them by: the
 * Kotlin screen's (recycler, refresh, empty) and its Java state handler's (swipeRefresh, tvEmpty, loading).
 */
public final class ScreenBinding implements ViewBinding {
    public final View rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refresh;
    public final TextView empty;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvEmpty;
    public final ProgressLayoutBinding loading;

    public ScreenBinding(View rootView, MaterialToolbar toolbar, RecyclerView recycler, SwipeRefreshLayout refresh, TextView empty,
            ProgressLayoutBinding loading) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recycler = recycler;
        this.refresh = refresh;
        this.empty = empty;
        this.swipeRefresh = refresh;
        this.tvEmpty = empty;
        this.loading = loading;
    }

    public static ScreenBinding bind(View view) {
        FragmentRecyclerviewBinding views = FragmentRecyclerviewBinding.bind(view);
        return new ScreenBinding(views.getRoot(), views.toolbar, views.list, views.swipe, views.emptyText,
                ProgressLayoutBinding.bind(view.findViewById(R.id.layout_recyclerview_progress)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
