/*
 * Property reference for CompetitionFinishedState.winningTickets whose get returns the stored list
 * by reading the field directly.
 */
package app.competition.finished;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class WinningTicketsProperty extends PropertyReference1Impl {
    public static final WinningTicketsProperty INSTANCE = new WinningTicketsProperty(CompetitionFinishedState.class, "winningTickets", "getWinningTickets()Ljava/util/List;");

    public WinningTicketsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The argument must be a CompetitionFinishedState, or the cast throws ClassCastException.
        return ((CompetitionFinishedState) obj).winningTickets;
    }
}
