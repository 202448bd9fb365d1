package app.competition.finished;

import functions.PropertyReference;

public final class WinningTicketsProperty extends PropertyReference {
    public static final WinningTicketsProperty INSTANCE = new WinningTicketsProperty(CompetitionFinishedState.class, "winningTickets", "getWinningTickets()Ljava/util/List;");

    public WinningTicketsProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        // The list is returned as is. The state constructor ensures it is never null.
        return ((CompetitionFinishedState) obj).winningTickets;
    }
}
