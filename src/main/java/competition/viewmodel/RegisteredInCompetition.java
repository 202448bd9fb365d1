/*
 * Holds a value pairing a competition id with its welcome message, both required to be non-null.
 * It compares, hashes and prints by both fields.
 */
package competition.viewmodel;

import format.FileNameUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RegisteredInCompetition {
    public final String competitionId;
    public final String welcomeMessage;


    public RegisteredInCompetition(String id, String welcomeMessage) {
        // Nulls are rejected here, so equals and hashCode can read both fields without null
        // guards.
        Intrinsics.checkNotNullParameter(id, "competitionId");
        Intrinsics.checkNotNullParameter(welcomeMessage, "welcomeMessage");
        this.competitionId = id;

        this.welcomeMessage = welcomeMessage;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisteredInCompetition)) {
            return false;
        }
        RegisteredInCompetition registeredInCompetition = (RegisteredInCompetition) other;
        if (!Intrinsics.areEqual(this.competitionId, registeredInCompetition.competitionId)) {
            return false;
        }
        return Intrinsics.areEqual(this.welcomeMessage, registeredInCompetition.welcomeMessage);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the id hash times 31 with the message hash, using the same fields as equals, so
        // equal values hash alike.
        return this.welcomeMessage.hashCode() + (this.competitionId.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisteredInCompetition(competitionId=");
        sb.append(this.competitionId);
        sb.append(", welcomeMessage=");
        return FileNameUtils.appendValue(sb, this.welcomeMessage, ")");
    }
}
