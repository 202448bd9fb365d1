/*
 * Property reference for CompetitionFinishedState.userWinningTickets whose get returns the stored
 * list by reading the field directly.
 */
package app.competition.finished;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class UserWinningTicketsProperty extends PropertyReference1Impl {
    public static final UserWinningTicketsProperty INSTANCE = new UserWinningTicketsProperty(CompetitionFinishedState.class, "userWinningTickets", "getUserWinningTickets()Ljava/util/List;");

    public UserWinningTicketsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The state's own list object is returned, not a new one.
        return ((CompetitionFinishedState) obj).userWinningTickets;
    }
}
