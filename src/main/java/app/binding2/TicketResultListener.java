/*
 * Receives results coming back to the ticket creation screen and turns each one into a view-model
 * intent. A fragment result carries the chosen topic, which becomes a topic-selected intent. An
 * activity result goes to the fragment's helper together with a CoroutineAdapter of kind 0.
 * Whatever the helper passes to that adapter is dispatched as an attachments-selected intent on
 * the view model.
 */
package app.binding2;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentResultListener;

import c7.f6_2;

import kotlin.reflect.KProperty;

import app.orders.OrdersController;
import app.tickets.TicketCreationViewModel;
import app.tickets.TopicSelectedLambda;

import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;
import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class TicketResultListener implements FragmentResultListener, androidx.activity.result.ActivityResultCallback {
    public final TicketCreationFragment fragment;

    public TicketResultListener(TicketCreationFragment fragment) {
        this.fragment = fragment;
    }

    public final void onFragmentResult(String requestKey, Bundle bundle) {
        KProperty[] delegatedProperties = TicketCreationFragment.delegatedProperties;
        TicketCreationFragment fragment = this.fragment;
        f6_2.n("this$0", fragment);
        f6_2.n("<anonymous parameter 0>", requestKey);
        f6_2.n("bundle", bundle);
        TicketCreationViewModel viewModel = fragment.getViewModel();
        // The topic must be present under TOPIC_RESULT_KEY. A missing or null entry throws
        // IllegalStateException instead of sending an intent.
        TopicModel topic = (TopicModel) bundle.getParcelable("TOPIC_RESULT_KEY");
        if (topic != null) {
            SimpleSyntaxExtensionsKt.intent(viewModel, new TopicSelectedLambda(topic, null));
        } else {
            throw new IllegalStateException("selected topic can not be null".toString());
        }
    }

    public final void onActivityResult(final Object obj) {
        ActivityResult result = (ActivityResult) obj;
        KProperty[] delegatedProperties = TicketCreationFragment.delegatedProperties;
        TicketCreationFragment fragment = this.fragment;
        f6_2.n("this$0", fragment);
        f6_2.n("result", result);
        // helper must be set before any activity result arrives. When it is null, this method ends
        // by throwing and the result is not handled.
        OrdersController handler = fragment.helper;
        if (handler != null) {
            handler.handleResult(result, new CoroutineAdapter(0, fragment.getViewModel()));
        } else {
            f6_2.R0("fileResultHandler");
            throw null;
        }
    }
}
