/*
 * Holds the views of a screen rooted at a ConstraintLayout: an icon, a title, a subtitle, a
 * progress action button, a secondary button and a nested content binding.
 */
package ui.screens;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import content.ContentBinding;

import androidx.viewbinding.ViewBinding;

import ru.zalsavel.core.view.FilledProgressButton;

public final class FilledButtonBinding implements ViewBinding {
    public final FilledProgressButton actionButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatImageView icon;
    public final ConstraintLayout root;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    public final ContentBinding contentBinding;

    /**
     * Argument order matters: the AppCompatButton becomes secondaryButton, the first text view
     * becomes title and the second becomes subtitle. Swapping the two text views still compiles
     * but binds them the wrong way round.
     */
    public FilledButtonBinding(ConstraintLayout root, FilledProgressButton actionButton, AppCompatButton actionButton2, AppCompatImageView imageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ContentBinding buttonBinding) {
        this.root = root;
        this.actionButton = actionButton;
        this.secondaryButton = actionButton2;
        this.icon = imageView;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
        this.contentBinding = buttonBinding;
    }

    // Root view of the binding.
    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Returns the same ConstraintLayout as getRoot.
     */
    public View b() {
        return getRoot();
    }
}
