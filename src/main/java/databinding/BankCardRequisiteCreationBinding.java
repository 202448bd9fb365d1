/*
 * Holds the views of the bank-card requisite creation screen, so its binder reaches them by field;
 * getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import progressbinding.ContentBinding;

/** Binding of fragment_bank_card_requisite_creation as talsarix.BankCardTalsaRixBinder binds it: progress, toolbar, form page. */
public final class BankCardRequisiteCreationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The loading overlay is a nested binding of its own layout, not a bare view, so its views are
     * reached through it.
     */
    public final ContentBinding loadingView;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    public BankCardRequisiteCreationBinding(ConstraintLayout rootView, ContentBinding loadingView, MaterialToolbar toolbar,
            WebView webView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
