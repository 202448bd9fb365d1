/*
 * Zero-argument action for the ticket creation screen, where the kind chooses what perform does,
 * and invoke always runs perform and returns Unit. Kind 0 hides the keyboard and submits the
 * ticket through the view model. Kind 1 hides the keyboard and navigates up. Any other kind starts
 * the secondary-action intent.
 */
package app.binding2;

import app.input.InputValidator;
import app.tickets.SecondaryActionLambda;
import app.tickets.SubmitTicketLambda;
import app.tickets.TicketCreationViewModel;

import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class TicketCreationAction extends Lambda implements Function0 {
    public final int kind;
    public final TicketCreationFragment fragment;

    public TicketCreationAction(TicketCreationFragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so kinds 0
     * and 1 must run while it is attached.
     */
    public final void perform() {
        switch (this.kind) {
            case 0: {
                TicketCreationFragment current = this.fragment;
                InputValidator.hideKeyboard(current, current.requireActivity());
                TicketCreationViewModel viewModel = this.fragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new SubmitTicketLambda(viewModel, null));
                return;
            }
            case 1:
                InputValidator.hideKeyboard(this.fragment, this.fragment.requireActivity());
                this.fragment.getNavController().navigateUp();
                return;
            // This branch leaves the keyboard as it is and covers every kind above 1.
            default: {
                TicketCreationFragment owner = this.fragment;
                TicketCreationViewModel ownerViewModel = owner.getViewModel();
                SimpleSyntaxExtensionsKt.intent(ownerViewModel, new SecondaryActionLambda(ownerViewModel, null));
                return;
            }
        }
    }

    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
