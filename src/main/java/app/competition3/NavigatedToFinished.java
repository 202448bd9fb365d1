/*
 * Navigation event for a single competition id, which goes through f6_2.n before it is stored.
 * equals requires this exact type and defers the id comparison to f6_2.c. hashCode reuses the id's
 * hash.
 */
package app.competition3;

import text.FileNameUtils;

import c7.f6_2;

public final class NavigatedToFinished implements CompetitionNavigationEvent {
    public final String competitionId;

    public NavigatedToFinished(String competitionId) {
        f6_2.n("competitionId", competitionId);
        this.competitionId = competitionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToFinished)) {
            return false;
        }
        NavigatedToFinished other = (NavigatedToFinished) obj;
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
        // The text is assembled by FileNameUtils.append from the prefix builder, the id and ")".
        return FileNameUtils.append(new StringBuilder("NavigatedToFinished(competitionId="), this.competitionId, ")");
    }
}
