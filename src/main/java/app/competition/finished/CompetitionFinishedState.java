/*
 * Immutable value holding what the finished-competition screen shows: the stage model, the user's
 * winning tickets, all winning tickets, an image resource id and a message title. The view model
 * seeds its container with an instance that has a null stage, empty lists, image 0 and an empty
 * title. The property-reference classes in this package each read one of its fields. Equality,
 * hashing and the text form cover all five fields, so two states with the same values compare
 * equal.
 */
package app.competition.finished;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import hashing.HashHelper;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.feature_competition.domain.model.CompetitionFinishedStageModel;

public final class CompetitionFinishedState {
    /**
     * May be null; it is the only field the constructor does not check, and hashCode counts a null
     * stage as 0.
     */
    public final CompetitionFinishedStageModel stage;
    public final List<String> userWinningTickets;
    public final List<String> winningTickets;
    public final int image;
    public final StringResource messageTitle;

    public CompetitionFinishedState(CompetitionFinishedStageModel stage, List userWinningTickets, List winningTickets, int image, StringResource messageTitle) {
        Intrinsics.checkNotNullParameter(userWinningTickets, "userWinningTickets");
        Intrinsics.checkNotNullParameter(winningTickets, "winningTickets");
        Intrinsics.checkNotNullParameter(messageTitle, "messageTitle");
        this.stage = stage;
        this.userWinningTickets = userWinningTickets;
        this.winningTickets = winningTickets;
        this.image = image;
        this.messageTitle = messageTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompetitionFinishedState)) {
            return false;
        }
        CompetitionFinishedState that = (CompetitionFinishedState) obj;
        // Fields are compared in declaration order, and the first one that differs ends the check.
        if (!Intrinsics.areEqual(this.stage, that.stage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userWinningTickets, that.userWinningTickets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.winningTickets, that.winningTickets)) {
            return false;
        }
        if (this.image != that.image) {
            return false;
        }
        if (Intrinsics.areEqual(this.messageTitle, that.messageTitle)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        CompetitionFinishedStageModel competitionFinishedStageModel = this.stage;
        int hashCode;
        if (competitionFinishedStageModel == null) {
            hashCode = 0;
        } else {
            hashCode = competitionFinishedStageModel.hashCode();
        }
        // The stage hash, times 31, is the starting value passed to HashHelper with the
        // user-ticket list, and that result is passed on with the winning-ticket list, each call
        // also given 31. Reordering these calls would change every hash.
        int listsHash = HashHelper.combine(this.winningTickets, HashHelper.combine(this.userWinningTickets, hashCode * 31, 31), 31);
        int imageHash = HashHelper.combineInt(this.image, listsHash, 31);
        // The title hash is added last without scaling; messageTitle is never null because the
        // constructor rejects null.
        return this.messageTitle.hashCode() + imageHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CompetitionFinishedState(stage=");
        sb.append(this.stage);
        sb.append(", userWinningTickets=");
        sb.append(this.userWinningTickets);
        sb.append(", winningTickets=");
        sb.append(this.winningTickets);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", messageTitle=");
        sb.append(this.messageTitle);
        sb.append(")");
        return sb.toString();
    }
}
