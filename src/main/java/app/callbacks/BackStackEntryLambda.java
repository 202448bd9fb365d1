/*
 * Callback that takes an Attachment, sets the passed-in flag, and takes the entries from the
 * counter's position through that attachment. It then moves the counter past the attachment and
 * hands that slice to OrderHolder.bind with the stored Bundle.
 */
package app.callbacks;

import android.os.Bundle;

import base.IndexCounter;
import kotlin.Unit;
import base.MutableFlag;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class BackStackEntryLambda extends Lambda implements Function1 {
    public final MutableFlag state;
    public final List entries;
    public final IndexCounter range;
    public final OrderHolder navigator;
    public final Bundle args;


    public BackStackEntryLambda(MutableFlag state, ArrayList entries, IndexCounter range, OrderHolder navigator, Bundle bundle) {
        super(1);

        this.state = state;
        this.entries = entries;
        this.range = range;
        this.navigator = navigator;
        this.args = bundle;
    }


    @Override
    public final Object invoke(Object argument) {
        Attachment entry = (Attachment) argument;
        Intrinsics.checkNotNullParameter(entry, "entry");
        this.state.enabled = true;
        final List backStackEntriesToDispatch = this.entries;
        int index = backStackEntriesToDispatch.indexOf(entry);
        List dispatched;
        // Example: with entries [A,B,C,D] and range.index 0, invoking with B gives subList(0,2) =
        // [A,B] and moves the counter to 2, so a later call with D gives [C,D]. An entry that is
        // not in the list dispatches nothing and leaves the counter as it was.
        if (index != -1) {
            int end = index + 1;
            dispatched = backStackEntriesToDispatch.subList(this.range.index, end);
            this.range.index = end;
        } else {
            dispatched = EmptyList.INSTANCE;
        }

        this.navigator.bind(entry.viewModel, this.args, entry, dispatched);

        return Unit.INSTANCE;
    }
}
