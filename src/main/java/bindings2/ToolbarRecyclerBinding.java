/*
 * View binding for a LinearLayout root with a RecyclerView and a MaterialToolbar.
 */
package bindings2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    public ToolbarRecyclerBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
                                  @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Alias for getRoot; both return root.
     */
    public View b() {
        return getRoot();
    }
}
