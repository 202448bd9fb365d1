/*
 * Zero-argument function whose kind, fixed at construction, picks an action for the ticket filters
 * fragment. Kinds 0, 1 and 2 submit an Orbit intent on the fragment's view model and return Unit.
 * Kind 3 builds a TicketFiltersViewModel from the fragment's "filters" argument. Any other kind
 * returns a LambdaViewModelFactory that wraps a kind-3 instance, so the factory creates the view
 * model through this same class.
 */
package ticket.filters;

import android.os.Parcelable;

import c7.f6_2;

import kotlin.Unit;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.TicketFiltersFragment;

import app.media.MediaLoadContinuation;
import app.media.MediaPlayContinuation;
import app.media.MediaRefreshContinuation;
import app.media.TicketFiltersViewModel;

import app.base.LambdaViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * Ticket Filters Action Transitions.
 */

public final class TicketFiltersActionLambda extends Lambda implements Function0 {
    /**
     * Values 0 to 2 go to launchAction, 3 builds the view model, and any other value yields the
     * factory.
     */
    public final int kind;
    public final TicketFiltersFragment fragment;

    public TicketFiltersActionLambda(TicketFiltersFragment ticketFiltersFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = ticketFiltersFragment;
    }

    /**
     * Maps kind 0 to MediaRefreshContinuation, 1 to MediaPlayContinuation and anything else to
     * MediaLoadContinuation. invoke calls it only for kinds 0 to 2, so the default branch serves
     * kind 2. Each continuation gets 2 and a null completion.
     */
    public final void launchAction() {
        int i = this.kind;
        TicketFiltersFragment ticketFiltersFragment = this.fragment;
        switch (i) {
            case 0:
                SimpleSyntaxExtensionsKt.intent(ticketFiltersFragment.getViewModel(), new MediaRefreshContinuation(2, null));
                return;
            case 1:
                SimpleSyntaxExtensionsKt.intent(ticketFiltersFragment.getViewModel(), new MediaPlayContinuation(2, null));
                return;
            default:
                SimpleSyntaxExtensionsKt.intent(ticketFiltersFragment.getViewModel(), new MediaLoadContinuation(2, null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        TicketFiltersFragment ticketFiltersFragment = this.fragment;
        switch (i) {
            case 0:
                launchAction();
                return unit;
            case 1:
                launchAction();
                return unit;
            case 2:
                launchAction();
                return unit;
            case 3: {
                // Builds the view model from the "filters" argument
                if (ticketFiltersFragment.filterEffectHandler == null) {
                    f6_2.R0("assistedFactory");
                    throw null;
                }
                // Reads the Bundle from W(); a missing "filters" entry throws
                // IllegalArgumentException, and a Parcelable of another type fails the cast below
                // with ClassCastException.
                Parcelable parcelable = ticketFiltersFragment.W().getParcelable("filters");
                if (parcelable == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                FiltersModel filtersModel = (FiltersModel) parcelable;
                return new TicketFiltersViewModel(filtersModel);
            }
            default:
                // The wrapped kind-3 instance is what constructs the TicketFiltersViewModel, from
                // the same fragment.
                return new LambdaViewModelFactory(new TicketFiltersActionLambda(ticketFiltersFragment, 3));
        }
    }
}
