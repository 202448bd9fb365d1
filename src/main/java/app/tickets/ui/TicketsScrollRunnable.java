/*
 * Runnable for the tickets screen that, when run, calls one of two methods on the RecyclerView in
 * the fragment's view binding. Index 0 calls m0 with 0, and any other index calls R.
 * TicketsViewSetupCoroutine posts it with index 0. It reads the binding only when it runs, so the
 * fragment's view must still exist at that moment.
 */
package app.tickets.ui;

import android.view.View;

import kotlin.reflect.KProperty;

import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;

public final class TicketsScrollRunnable implements Runnable {
    public final int index;
    public final TicketsFragment fragment;

    public TicketsScrollRunnable(View view, TicketsFragment ticketsFragment, int i) {
        this.index = i;
        this.fragment = ticketsFragment;
    }

    @Override public final void run() {
        TicketsFragment ticketsFragment = fragment;
        switch (index) {
            case 0: {
                KProperty[] properties = TicketsFragment.delegatedProperties;
                // getBinding is called at run time, not at construction, so the binding that
                // exists when the runnable fires is the one used.
                ticketsFragment.getBinding().recyclerView.m0(0);
                return;
            }
            default: {
                KProperty[] properties = TicketsFragment.delegatedProperties;
                ticketsFragment.getBinding().recyclerView.R();
                return;
            }
        }
    }
}
