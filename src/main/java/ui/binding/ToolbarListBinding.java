/*
 * Holds the views of a screen with a ConstraintLayout root, a toolbar, a title, an input field, a
 * RecyclerView and a nested ContentBinding. The constructor only stores these references, and
 * getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import content.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class ToolbarListBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextInputEditText inputField;

    /**
     * This is a binding rather than a view, so its own views are reached through this field.
     */
    public final ContentBinding contentList;

    public final RecyclerView recycler;

    public final MaterialToolbar toolbar;

    public final TextView title;

    public ToolbarListBinding(
            ConstraintLayout constraintLayout,
            TextInputEditText textInputEditText,
            ContentBinding contentListBinding,
            RecyclerView recyclerView,
            MaterialToolbar materialToolbar,
            TextView textView
    ) {
        this.root = constraintLayout;
        this.inputField = textInputEditText;
        this.contentList = contentListBinding;
        this.recycler = recyclerView;
        this.toolbar = materialToolbar;
        this.title = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Forwards to getRoot, so both return the same ConstraintLayout.
     */
    public View b() {
        return getRoot();
    }
}
