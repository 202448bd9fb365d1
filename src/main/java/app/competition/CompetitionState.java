/*
 * Immutable screen state for the competition feature: an optional stage model, bonus and ticket
 * texts, and the exchanging and refreshing flags. Reducers derive new states through the static
 * copy, whose bit mask chooses which fields to keep from the old state. equals, hashCode and
 * toString all cover the same five fields, so states compare by value.
 */
package app.competition;

import c7.f6_2;
import collections.CollectionUtils;
import ru.zalsavel.core_utils.StringResource;
import app.competition.stage.CompetitionInProgressStageModel;
import strings.FileNameUtils;

public final class CompetitionState {


    /**
     * May be null: the constructor does not pass it to f6_2.n, hashCode uses 0 for it, and a null
     * stage hides the competition list.
     */
    public final CompetitionInProgressStageModel stage;

    public final StringResource bonusesText;

    public final boolean isRefreshing;

    public final boolean isExchanging;

   public final StringResource ticketsText;

    /**
     * The fourth argument becomes isExchanging and the fifth becomes isRefreshing; the fields are
     * declared in the opposite order, so keep the argument order in mind when calling.
     */
    public CompetitionState(CompetitionInProgressStageModel competitionInProgressStageModel, StringResource stringResource, StringResource stringResource2, boolean z, boolean z2) {
	f6_2.n("bonusesText", stringResource);
	f6_2.n("ticketsText", stringResource2);
	this.stage = competitionInProgressStageModel;
	this.bonusesText = stringResource;
	this.ticketsText = stringResource2;
	this.isExchanging = z;
	this.isRefreshing = z2;
    }

    /* Each set bit of the mask takes that field from the given state instead of the argument. */
    public static CompetitionState copy(CompetitionState competitionState, CompetitionInProgressStageModel competitionInProgressStageModel, StringResource stringResource, StringResource stringResource2, boolean z, boolean z2, int i) {
	// Mask bits: 1 stage, 2 bonusesText, 4 ticketsText, 8 isExchanging, 16 isRefreshing. E.g. 23 =
	// 1+2+4+16 keeps everything but isExchanging, 15 keeps everything but isRefreshing, and 24
	// keeps only the two flags.
	CompetitionInProgressStageModel competitionInProgressStageModel2 = (i & 1) != 0 ? competitionState.stage : competitionInProgressStageModel;
	StringResource stringResource3 = (i & 2) != 0 ? competitionState.bonusesText : stringResource;
	StringResource stringResource4 = (i & 4) != 0 ? competitionState.ticketsText : stringResource2;
	boolean z3 = (i & 8) != 0 ? competitionState.isExchanging : z;
	boolean z4 = (i & 16) != 0 ? competitionState.isRefreshing : z2;
	// The field reads above come first, so a null state with any nonzero mask already throws
	// NullPointerException there; with mask 0 the throw null below is reached instead.
	if (competitionState != null) {
	    f6_2.n("bonusesText", stringResource3);
	    f6_2.n("ticketsText", stringResource4);
	    return new CompetitionState(competitionInProgressStageModel2, stringResource3, stringResource4, z3, z4);
	}
	throw null;
    }

    @Override
    public final boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}
	if (!(obj instanceof CompetitionState)) {
	    return false;
	}
	CompetitionState competitionState = (CompetitionState) obj;
	// Checks the same fields as hashCode, stage first; f6_2.c is used for the object fields and ==
	// for the two flags.
	if (!f6_2.c(this.stage, competitionState.stage)) {
	    return false;
	}
	if (!f6_2.c(this.bonusesText, competitionState.bonusesText)) {
	    return false;
	}
	if (!f6_2.c(this.ticketsText, competitionState.ticketsText)) {
	    return false;
	}
	if (this.isExchanging != competitionState.isExchanging) {
	    return false;
	}
	return this.isRefreshing == competitionState.isRefreshing;
    }

    @Override
    public final int hashCode() {
	CompetitionInProgressStageModel competitionInProgressStageModel = this.stage;
	// Combines stage (0 when null), bonusesText, ticketsText and isExchanging through the helpers
	// with 31 at each step, then adds isRefreshing's Boolean hash, so equal states hash alike.
	return Boolean.hashCode(this.isRefreshing) + CollectionUtils.hashWithBoolean(this.isExchanging, FileNameUtils.hashWith(this.ticketsText, FileNameUtils.hashWith(this.bonusesText, (competitionInProgressStageModel == null ? 0 : competitionInProgressStageModel.hashCode()) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
	StringBuilder sb = new StringBuilder("CompetitionState(stage=");
	sb.append(this.stage);
	sb.append(", bonusesText=");
	sb.append(this.bonusesText);
	sb.append(", ticketsText=");
	sb.append(this.ticketsText);
	sb.append(", isExchanging=");
	sb.append(this.isExchanging);
	sb.append(", isRefreshing=");
	// The helper appends the last field and the closing parenthesis.
	return FileNameUtils.finishField(sb, this.isRefreshing, ")");
    }
}
