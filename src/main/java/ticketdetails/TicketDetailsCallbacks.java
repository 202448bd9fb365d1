/*
 * Routes three framework callbacks of TicketDetailsFragment to its view model: an activity result
 * goes to the fragment's file result handler, a fragment result carrying the rating flag becomes
 * RateResultAction, and a click on the close-ticket menu item becomes CloseTicketAction.
 */
package ticketdetails;

import app.binding2.CoroutineAdapter;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentResultListener;

import kotlin.reflect.KProperty;

import app.orders.OrdersController;

import results.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;

import taxi.protaxi.R;

import app.sync3.CloseTicketAction;
import app.sync3.RateResultAction;
import app.sync3.TicketDetailsViewModel;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class TicketDetailsCallbacks implements Toolbar.OnMenuItemClickListener, FragmentResultListener, ResultCallback {
    public final TicketDetailsFragment fragment;
    
    public TicketDetailsCallbacks(TicketDetailsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        KProperty[] properties = TicketDetailsFragment.properties;
        TicketDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        OrdersController fileResultHandler = fragment.ordersController;
        // ordersController is late-initialized: before it is set, this throws
        // UninitializedPropertyAccessException naming fileResultHandler, and the throw null after
        // it is never reached.
        if (fileResultHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileResultHandler");
            throw null;
        }
        fileResultHandler.handleResult(result, new CoroutineAdapter(1, fragment.getViewModel()));
    }
    
    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        KProperty[] properties = TicketDetailsFragment.properties;
        TicketDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The request key is checked for null but ignored, so any key this listener is registered
        // for is read as a rating result.
        Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        TicketDetailsViewModel viewModel = fragment.getViewModel();
        // A missing RATE_MANAGER_RATE_SENT_RESULT_KEY reads as false, the same as a rating that
        // was not sent.
        boolean rateSent = bundle.getBoolean("RATE_MANAGER_RATE_SENT_RESULT_KEY");
        SimpleSyntaxExtensionsKt.intent(viewModel, new RateResultAction(viewModel, rateSent, null));
    }
    
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        KProperty[] properties = TicketDetailsFragment.properties;
        TicketDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean handled;
        // Only the close-ticket id is consumed; returning false for any other id reports the click
        // as not handled.
        if (item.getItemId() == R.id.menu_ticket_details_close_ticket) {
            TicketDetailsViewModel viewModel = fragment.getViewModel();
            SimpleSyntaxExtensionsKt.intent(viewModel, new CloseTicketAction(viewModel, null));
            handled = true;
        } else {
            handled = false;
        }
        
        return handled;
    }
    
}
