/*
 * Holds the views of a form layout: a ConstraintLayout root with a toolbar, an image, title and
 * subtitle texts and a progress submit button. getRoot hands the root to view-binding consumers.
 */
package toolbarbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

import ru.zalsavel.core.view.FilledProgressButton;

public final class ToolbarFormBinding implements ViewBinding {
    public final ImageView imageView;
    public final ConstraintLayout rootView;
    public final FilledProgressButton submitButton;
    public final TextView subtitleView;
    public final MaterialToolbar toolbar;
    public final TextView titleView;

    /**
     * The argument order differs from the field order: root, button, image, toolbar, title,
     * subtitle. Title and subtitle share a type, so swapping them still compiles.
     */
    public ToolbarFormBinding(ConstraintLayout constraintLayout, FilledProgressButton filledProgressButton, ImageView imageView, MaterialToolbar materialToolbar, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.submitButton = filledProgressButton;
        this.imageView = imageView;
        this.toolbar = materialToolbar;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
