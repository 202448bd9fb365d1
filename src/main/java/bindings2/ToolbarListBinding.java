/*
 * View binding for a ConstraintLayout root with a MaterialToolbar, a RecyclerView and a nested
 * ContentBinding; unlike ListScreenBinding it has no refresh layout.
 */
package bindings2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import widgets.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class ToolbarListBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;

    /**
     * Kept as a binding object, so its own views are reached through content.
     */
    @NonNull
    public final ContentBinding content;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    public ToolbarListBinding(@NonNull ConstraintLayout root, @NonNull ContentBinding content,
            @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.content = content;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    public View b() {
        return getRoot();
    }
}
