/*
 * Combines three behaviours in one Lambda, chosen by kind. Kind 0 reduces state to LOADING and
 * kind 1 reduces it to LOADED. Each builds a new BankCardTalsaRixState from the receiver's state.
 * Any other kind binds a fragment's root view into BankCardRequisiteCreationBinding. It looks up
 * the progress layout, toolbar and WebView in that order, and throws NullPointerException naming
 * the first id it cannot find.
 */
package talsarix;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import c7.f6_2;

import com.google.android.material.appbar.MaterialToolbar;

import databinding.BankCardRequisiteCreationBinding;

import progressbinding.ContentBinding;

import ru.zalsavel.core.presentation.model.LoadingState;

import taxi.protaxi.R;

import app.context.a_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BankCardTalsaRixBinder extends Lambda implements Function1 {
    /**
     * Shared reducers for the two loading transitions. The view-binding path needs an instance
     * built with another kind.
     */
    public static final BankCardTalsaRixBinder LOADING_REDUCER = new BankCardTalsaRixBinder(0);
    public static final BankCardTalsaRixBinder LOADED_REDUCER = new BankCardTalsaRixBinder(1);
    public final int kind;

    public BankCardTalsaRixBinder(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduce((a_2) obj);
            case 1:
                return reduce((a_2) obj);
            default:
                Fragment fragment = (Fragment) obj;
                f6_2.n("fragment", fragment);
                // requireView throws IllegalStateException when the fragment has no view yet, so
                // binding must happen after the view is created.
                View view = fragment.requireView();
                // i holds the id reported if a lookup fails. It is updated only when a later
                // lookup is the one that failed.
                int i = R.id.layout_bank_card_requisite_creation_progress;
                View findChildView = ViewBindings.findChildViewById(view, R.id.layout_bank_card_requisite_creation_progress);
                if (findChildView != null) {
                    ContentBinding bind = ContentBinding.bind(findChildView);
                    int i2 = R.id.tb_bank_card_requisite_creation;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_bank_card_requisite_creation);
                    if (materialToolbar != null) {
                        // Trace: the progress layout and toolbar are found but the WebView is
                        // missing. i2 now holds the WebView id and is copied into i, so the
                        // message names the WebView.
                        i2 = R.id.wv_bank_card_requisite_creation;
                        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.wv_bank_card_requisite_creation);
                        if (webView != null) {
                            // The root view is cast to ConstraintLayout, so another root type
                            // throws ClassCastException.
                            return new BankCardRequisiteCreationBinding((ConstraintLayout) view, bind, materialToolbar, webView);
                        }
                    }
                    // If the toolbar is missing, i2 still holds the toolbar id at this point. If
                    // the progress layout is missing, this line is skipped and i keeps the
                    // progress id.
                    i = i2;
                }
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * The new state depends only on kind. The previous state is read just to force its cast and
     * null check. Kind 1 and any other value give LOADED.
     */
    public final BankCardTalsaRixState reduce(a_2 simpleContext) {
        switch (this.kind) {
            case 0:
                f6_2.n("$this$reduce", simpleContext);
                BankCardTalsaRixState bankCardTalsaRixState = (BankCardTalsaRixState) simpleContext.a;
                LoadingState loadingState = LoadingState.LOADING;
                bankCardTalsaRixState.getClass();
                f6_2.n("loadingState", loadingState);
                return new BankCardTalsaRixState(loadingState);
            default:
                f6_2.n("$this$reduce", simpleContext);
                BankCardTalsaRixState bankCardTalsaRixState2 = (BankCardTalsaRixState) simpleContext.a;
                LoadingState loadingState2 = LoadingState.LOADED;
                bankCardTalsaRixState2.getClass();
                f6_2.n("loadingState", loadingState2);
                return new BankCardTalsaRixState(loadingState2);
        }
    }
}
