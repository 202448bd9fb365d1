/*
 * One-argument Orbit reducers that put a fixed LoadingState into the current state of one screen.
 * invoke reads the state from the SimpleContext, casts it to the screen type chosen by kind, and
 * returns a new state carrying the LoadingState. Kinds 0 to 7 pick ApplicationsState,
 * ContactsState, HomeState, NewsState, ReferralsState, RequisitesState, TaxesState and
 * TelriVelState in turn. Any other value picks CompanyTermsState.
 */
package applications;

import agreement2.CompanyTermsState;

import app.telrivel.TelriVelState;

import c7.f6_2;

import contacts.ContactsState;

import app.balance.presentation.HomeState;

import java.util.List;

import news.presentation.NewsState;

import app.referrals.ReferralsState;

import app.requisites.RequisitesState;

import ru.zalsavel.core.presentation.model.LoadingState;

import app.loading.TaxesState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class LocationScreenState extends Lambda implements Function1 {
    public final int kind;
    /**
     * The value passed into the returned state, whichever kind is used.
     */
    public final LoadingState loadingState;

    public LocationScreenState(LoadingState state, int kind) {
        super(1);
        this.kind = kind;
        this.loadingState = state;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        LoadingState loadingState = this.loadingState;
        switch (kind) {
            case 0:
                // Each case casts getState() to its own screen type, so an instance must run only
                // against a context holding that type. A mismatch throws ClassCastException.
                SimpleContext simpleContext = (SimpleContext) input;
                f6_2.n("$this$reduce", simpleContext);
                return ApplicationsState.copy$default((ApplicationsState) simpleContext.getState(), null, null, loadingState, 3);
            case 1:
                SimpleContext container = (SimpleContext) input;
                f6_2.n("$this$reduce", container);
                // The new ContactsState is made from just two values: the current items list and
                // loadingState.
                List items = ((ContactsState) container.getState()).items;
                f6_2.n("items", items);
                f6_2.n("loadingState", loadingState);
                return new ContactsState(items, loadingState);
            case 2:
                SimpleContext simpleContext2 = (SimpleContext) input;
                f6_2.n("$this$reduce", simpleContext2);
                // Cases 2, 3 and 5 read this.loadingState while the others read the local copy.
                // Both refer to the same final field, so the results are the same.
                return HomeState.copy((HomeState) simpleContext2.getState(), null, this.loadingState, null, false, 13);
            case 3:
                SimpleContext simpleContext3 = (SimpleContext) input;
                f6_2.n("$this$reduce", simpleContext3);
                return NewsState.copy((NewsState) simpleContext3.getState(), null, this.loadingState, false, false, 13);
            case 4:
                SimpleContext simpleContext4 = (SimpleContext) input;
                f6_2.n("$this$reduce", simpleContext4);
                return ReferralsState.copy$default((ReferralsState) simpleContext4.getState(), null, null, loadingState, 3);
            case 5:
                SimpleContext simpleContext5 = (SimpleContext) input;
                f6_2.n("$this$reduce", simpleContext5);
                return RequisitesState.copy$default((RequisitesState) simpleContext5.getState(), null, this.loadingState, false, false, 13);
            case 6:
                SimpleContext simpleContext6 = (SimpleContext) input;
                f6_2.n("$this$reduce", simpleContext6);
                return TaxesState.copy$default((TaxesState) simpleContext6.getState(), null, false, loadingState, 3);
            case 7:
                SimpleContext container2 = (SimpleContext) input;
                f6_2.n("$this$reduce", container2);
                // TelriVelState, like ContactsState, is rebuilt to keep its items.
                List items2 = ((TelriVelState) container2.getState()).items;
                f6_2.n("items", items2);
                f6_2.n("loadingState", loadingState);
                return new TelriVelState(items2, loadingState);
            // Reached for kind 8 and also for any value outside 0 to 7, including negatives.
            default:
                SimpleContext simpleContext7 = (SimpleContext) input;
                f6_2.n("$this$reduce", simpleContext7);
                return CompanyTermsState.copy((CompanyTermsState) simpleContext7.getState(), null, loadingState, 1);
        }
    }
}
