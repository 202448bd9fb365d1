/*
 * One-argument callback whose kind picks how a value from the ticket filters screen is handled.
 * Kind 0 passes a list to the fragment's adapter. Kind 1 enables or disables the action button.
 * Kind 2 sends the flag to the view model as a ForcedRefreshContinuation intent. Any other kind
 * sends a selection's two values as a Pair in a MediaRepositoryContinuation intent. Every branch
 * returns Unit.
 */
package ticket.filters;

import kotlin.Unit;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.TicketFiltersFragment;

import app.media.ForcedRefreshContinuation;
import app.media.MediaRepositoryContinuation;
import app.media.TicketFiltersViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class TicketFiltersToggleLambda extends Lambda implements Function1 {
    public final int kind;
    public final TicketFiltersFragment fragment;

    public TicketFiltersToggleLambda(TicketFiltersFragment ticketFiltersFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = ticketFiltersFragment;
    }

    /**
     * Called only for kinds 1 and 2; kind 2 takes the default branch.
     */
    public final void onFlagChanged(boolean value) {
        int i = this.kind;
        TicketFiltersFragment ticketFiltersFragment = this.fragment;
        switch (i) {
            case 1: {
                KProperty[] kPropertyArr = TicketFiltersFragment.delegatedProperties;
                ticketFiltersFragment.getBinding6().actionButton.setEnabled(value);
                return;
            }
            default:
                SimpleSyntaxExtensionsKt.intent(ticketFiltersFragment.getViewModel(), new ForcedRefreshContinuation(value, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        TicketFiltersFragment ticketFiltersFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                ticketFiltersFragment.adapter.p(list);
                break;
            case 1:
                // Unboxing means a null Boolean throws NullPointerException.
                onFlagChanged((Boolean) obj);
                break;
            case 2:
                onFlagChanged((Boolean) obj);
                break;
            default:
                // The selection's first and second fields are copied into a new kotlin Pair for
                // the intent.
                l1.ValuePair selection = (l1.ValuePair) obj;
                TicketFiltersViewModel viewModel = ticketFiltersFragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new MediaRepositoryContinuation(new Pair(selection.first, selection.second), null));
                break;
        }
        return Unit.INSTANCE;
    }
}
