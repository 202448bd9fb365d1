/*
 * Holds the views of a constraint layout with two buttons, a toolbar and a title text, and returns
 * the root through getRoot for code that works with any ViewBinding.
 */
package layout;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ButtonsToolbarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialToolbar toolbar;
    public final TextView titleView;

    /**
     * The views are stored as passed, with no lookup and no null check, so the caller supplies
     * views it has already found.
     */
    public ButtonsToolbarBinding(ConstraintLayout root, MaterialButton firstButton, MaterialButton secondButton, MaterialToolbar toolbar, TextView titleView) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
