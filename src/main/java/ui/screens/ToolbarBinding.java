/*
 * Holds a ConstraintLayout root with a toolbar and a progress button, exposing the root through
 * getRoot and b.
 */
package ui.screens;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.zalsavel.core.view.FilledProgressButton;

public final class ToolbarBinding implements ViewBinding {
    public final FilledProgressButton button;
    public final ConstraintLayout root;
    public final Toolbar toolbar;

    /**
     * The second argument becomes the button field; all three arguments are stored as given, with
     * no null checks.
     */
    public ToolbarBinding(ConstraintLayout constraintLayout, FilledProgressButton toolbarButton, Toolbar toolbar) {
        this.root = constraintLayout;
        this.button = toolbarButton;
        this.toolbar = toolbar;
    }

    // Root view of the binding.
    @Override
    public final View getRoot() {
        return this.root;
    }

    public View b() {
        return getRoot();
    }
}
