/*
 * Function class whose kind, fixed at construction, picks one of four actions on a
 * RateManagerFragment. Kinds 0 and 1 go through runAction and return Unit: kind 0 sends a
 * SendRatingAction intent to the fragment's view model, and kind 1 cancels the fragment's dialog
 * if one is set. Kind 2 builds a RateManagerViewModel, and any other kind returns a
 * LambdaViewModelFactory around a kind-2 instance, so the view model is built when the factory
 * asks for it.
 */
package app.ratemanager.ui;

import kotlin.Unit;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.base.LambdaViewModelFactory;

import app.di.AppComponent;
import app.di.ProviderHandle2;

import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment;

import app.ticket.rating.RateManagerViewModel;
import app.ticket.rating.SendRatingAction;

import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class RateManagerActionLambda extends Lambda implements Function0 {
    public final RateManagerFragment fragment;
    public final int kind;

    public RateManagerActionLambda(RateManagerFragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // functions.Callback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        RateManagerFragment rateManagerFragment = this.fragment;
        switch (this.kind) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                ProviderHandle2 providerHandle2 = rateManagerFragment.assistedFactory;
                if (providerHandle2 != null) {
                    // A missing ticketId value becomes an empty id instead of null.
                    String string = rateManagerFragment.W().getString("ticketId");
                    if (string == null) {
                        string = "";
                    }
                    return new RateManagerViewModel(string, AppComponent.createDependency(providerHandle2.parent.component));
                }
                // assistedFactory is filled in during attach by RateManagerFragmentBase; building
                // the view model before then throws here, so the throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                throw null;
            default:
                RateManagerActionLambda rateManagerActionLambda = new RateManagerActionLambda(rateManagerFragment, 2);
                return new LambdaViewModelFactory(rateManagerActionLambda);
        }
    }

    public final void runAction() {
        int i = this.kind;
        RateManagerFragment rateManagerFragment = this.fragment;
        // Any kind other than 0 falls into the default branch and cancels the dialog.
        switch (i) {
            case 0:
                RateManagerViewModel rateManagerViewModel = (RateManagerViewModel) rateManagerFragment.viewModel.getValue();
                SimpleSyntaxExtensionsKt.intent(rateManagerViewModel, new SendRatingAction(rateManagerViewModel, null));
                return;
            default:
                Dialog dialog = rateManagerFragment.g3;
                // No dialog set means nothing to cancel, so the call is a no-op.
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
        }
    }
}
