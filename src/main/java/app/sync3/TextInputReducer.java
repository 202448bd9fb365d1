/*
 * Function1 that does one of two unrelated jobs, chosen by kind, which depends on the constructor
 * used. Built with isEnabled and an id set (kind 0), it is a reduce lambda that may recompute
 * TicketDetailsState's page. Built with a Function2 callback (kind 1), it sets up a text-input row
 * in an adapter delegate and wires the callback to the edit text. payload holds the id set or the
 * callback to match.
 */
package app.sync3;

import android.widget.TextView;

import app.ui.adapter.AdapterViewHolder;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import bindings.PaymentCardInputBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.presentation.binding.FieldBinder;
import app.presentation.binding.InputTextWatcher;

import kotlin.jvm.internal.Lambda;

import app.context.SimpleContext;

public final class TextInputReducer extends Lambda implements Function1 {
    public final int kind;
    public final Object payload;
    public final boolean isEnabled;

    public TextInputReducer(Function2 onChanged, boolean isEnabled) {
        super(1);
        this.kind = 1;
        this.payload = onChanged;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object context) {
        SimpleContext container;
        // Any kind other than 0 falls to the adapter branch, so payload must then be a Function2.
        switch (this.kind) {
            case 0:
                container = (SimpleContext) context;
                Intrinsics.checkNotNullParameter(container, "$this$reduce");

                TicketDetailsState details = (TicketDetailsState) container.state;
                // When isEnabled is false, the page is left as is. Example: 65 ids give 65 / 30 =
                // 2 by integer division, and 29 ids give 0.
                boolean b = this.isEnabled;
                Set ids = (Set) this.payload;

                // The page is derived from the number of loaded ids, 30 per page.
                return TicketDetailsState.copy$default(details, null, null, null, null, null, false, b ? Long.valueOf(ids.size() / 30L) : details.page, null, false, false, false, false, false, false, null, false, null, 131007);
            default:
                AdapterViewHolder holder = (AdapterViewHolder) context;
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
                Function2 onChanged = (Function2) this.payload;
                PaymentCardInputBinding binding = (PaymentCardInputBinding) holder.binding;

                TextView etTextInput = binding.editText;
                Intrinsics.checkNotNullExpressionValue(etTextInput, "etTextInput");
                // The watcher is added each time this lambda runs on a holder, before bind
                // registers a FieldBinder carrying the isEnabled flag.
                etTextInput.addTextChangedListener(new InputTextWatcher(binding, onChanged, holder, 1));

                holder.bind(new FieldBinder(binding, holder, this.isEnabled));
                return Unit.INSTANCE;
        }
    }

    public TextInputReducer(boolean isEnabled, Set ids) {
        super(1);
        this.kind = 0;
        this.isEnabled = isEnabled;
        this.payload = ids;
    }
}
