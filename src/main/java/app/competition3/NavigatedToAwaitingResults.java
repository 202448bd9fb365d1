/*
 * Navigation event that carries a competition id, which the constructor passes through f6_2.n
 * before storing. equals needs the same class and returns false whenever f6_2.c rejects the two
 * ids. hashCode is the id's own hash.
 */
package app.competition3;

import text.FileNameUtils;

import c7.f6_2;

public final class NavigatedToAwaitingResults implements CompetitionNavigationEvent {
    public final String competitionId;

    public NavigatedToAwaitingResults(String competitionId) {
        f6_2.n("competitionId", competitionId);
        this.competitionId = competitionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToAwaitingResults)) {
            return false;
        }
        NavigatedToAwaitingResults other = (NavigatedToAwaitingResults) obj;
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
        // Passes a builder holding the class prefix, then the id, then the closing parenthesis to
        // FileNameUtils.append.
        return FileNameUtils.append(new StringBuilder("NavigatedToAwaitingResults(competitionId="), this.competitionId, ")");
    }
}
