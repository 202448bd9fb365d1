/*
 * Navigation event holding one competition id, checked with f6_2.n on construction. Two events are
 * equal only if both are this class and f6_2.c does not reject their ids. The hash is taken
 * straight from the id.
 */
package app.competition3;

import text.FileNameUtils;

import c7.f6_2;

public final class NavigatedToCompetition implements CompetitionNavigationEvent {
    public final String competitionId;

    public NavigatedToCompetition(String competitionId) {
        f6_2.n("competitionId", competitionId);
        this.competitionId = competitionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToCompetition)) {
            return false;
        }
        NavigatedToCompetition other = (NavigatedToCompetition) obj;
        if (!f6_2.c(this.competitionId, other.competitionId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.competitionId.hashCode();
    }

    @Override
    public String toString() {
        // toString hands the prefix builder, the id and ")" to FileNameUtils.append.
        return FileNameUtils.append(new StringBuilder("NavigatedToCompetition(competitionId="), this.competitionId, ")");
    }
}
