/*
 * Lazy supplier for the tickets screen, chosen by index. Index 0 reads the fragment's arguments
 * and builds a CompetitionTicketsViewModel, and every other index returns a LambdaViewModelFactory
 * around a fresh index-0 provider, so the factory path ends in the same construction.
 */
package app.competition.tickets;

import kotlin.collections.EmptyList;

import app.base.LambdaViewModelFactory;

import c7.f6_2;

import org.orbitmvi.orbit.idling.NoopIdlingResource;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.zalsavel.feature_competition.presentation.tickets.CompetitionTicketsFragment;

import kotlin.jvm.internal.Lambda;

public final class TicketsStateProvider extends Lambda implements Function0 {

    public final int index;

    public final CompetitionTicketsFragment fragment;

    public TicketsStateProvider(CompetitionTicketsFragment fragment, int i) {
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = index;
        CompetitionTicketsFragment fragment = this.fragment;
        // 0 creates the view model itself; any other index wraps that creation in a factory
        switch (i) {
            case 0:
                // When viewModelFactory is null the method calls f6_2.R0 with "assistedFactory"
                // and then throws null, which raises a NullPointerException if R0 returns.
                if (fragment.viewModelFactory != null) {
                    // requireArguments throws IllegalStateException when the fragment has no
                    // arguments bundle; a bundle without "tickets" reaches the
                    // IllegalArgumentException below.
                    ArrayList<String> stringArrayList = fragment.requireArguments().getStringArrayList("tickets");
                    if (stringArrayList != null) {
                        List stringArrayList2 = fragment.requireArguments().getStringArrayList("winners");
                        if (stringArrayList2 == null) {
                            // A missing "winners" list is treated as empty, so all tickets become
                            // plain rows.
                            stringArrayList2 = EmptyList.INSTANCE;
                        }
                        return new CompetitionTicketsViewModel(stringArrayList, stringArrayList2, new NoopIdlingResource());
                    }
                    throw new IllegalArgumentException("argument `tickets` must be provided".toString());
                }
                f6_2.R0("assistedFactory");
                throw null;
            default:
                TicketsStateProvider ticketsStateProvider = new TicketsStateProvider(fragment, 0);
                return new LambdaViewModelFactory(ticketsStateProvider);
        }
    }
}
