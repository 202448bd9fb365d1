package bindings2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list under a LinearLayout root; both fields non-null.
 */
public final class RecyclerBinding implements i3.a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /**
     * b() hands out root.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
