/*
 * Holds direct references to the views of one content layout: a constraint-layout root, a
 * secondary and a primary progress button, and four text views. Callers reach these views without
 * lookups. Every field is set once in the constructor and never changes, and getRoot returns the
 * root so the binding can be attached as a whole.
 */
package app.binding.content;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.zalsavel.core.view.FilledProgressButton;
import ru.zalsavel.core.view.SecondaryProgressButton;

public final class ContentBinding implements ViewBinding {

    public final ConstraintLayout root;
    
    public final SecondaryProgressButton secondaryButton;
    public final FilledProgressButton primaryButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView statusView;

    public ContentBinding(
        ConstraintLayout root,
        SecondaryProgressButton secondaryButton,
        FilledProgressButton primaryButton,
        TextView titleView,
        TextView subtitleView,
        TextView priceView,
        TextView statusView
    ) {
        this.root = root;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.statusView = statusView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

}
