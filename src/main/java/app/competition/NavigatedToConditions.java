/*
 * A competition action carrying the id of a competition; equality, hash and toString depend only
 * on that id string.
 */
package app.competition;

import c7.f6_2;
import strings.FileNameUtils;

public final class NavigatedToConditions implements CompetitionAction {

    public final String competitionId;

    public NavigatedToConditions(String str) {
	// The id is passed to f6_2.n before it is stored, and the same id must be given again for an
	// equal action.
	f6_2.n("competitionId", str);
	this.competitionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}
	if (!(obj instanceof NavigatedToConditions)) {
	    return false;
	}
	NavigatedToConditions navigatedToConditions = (NavigatedToConditions) obj;
	return f6_2.c(this.competitionId, navigatedToConditions.competitionId);
    }

    @Override
    public final int hashCode() {
	// Uses the String hash, so actions with equal ids hash alike, as equals requires.
	return this.competitionId.hashCode();
    }

    @Override
    public final String toString() {
	StringBuilder sb = new StringBuilder("NavigatedToConditions(competitionId=");
	return FileNameUtils.finishField(sb, this.competitionId, ")");
    }
}
