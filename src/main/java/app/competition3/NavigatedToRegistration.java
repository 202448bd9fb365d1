/*
 * Navigation event wrapping one competition id, passed through f6_2.n in the constructor. Equality
 * requires the same class, and then f6_2.c must not reject the ids. The hash comes directly from
 * the id string.
 */
package app.competition3;

import text.FileNameUtils;

import c7.f6_2;

public final class NavigatedToRegistration implements CompetitionNavigationEvent {
    public final String competitionId;

    public NavigatedToRegistration(String competitionId) {
        f6_2.n("competitionId", competitionId);
        this.competitionId = competitionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToRegistration)) {
            return false;
        }
        NavigatedToRegistration other = (NavigatedToRegistration) obj;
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
        // FileNameUtils.append receives the prefix builder, the id and the closing parenthesis.
        return FileNameUtils.append(new StringBuilder("NavigatedToRegistration(competitionId="), this.competitionId, ")");
    }
}
