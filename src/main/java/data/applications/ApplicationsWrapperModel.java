/*
 * An immutable page of applications together with the cursor for the next page. Equality and
 * hashing cover both fields.
 */
package data.applications;

import c7.f6_2;

import java.util.ArrayList;
import java.util.List;

public final class ApplicationsWrapperModel {
    public final List applications;
    /**
     * May be null; hashCode counts a null cursor as 0.
     */
    public final Long nextCursor;

    public ApplicationsWrapperModel(ArrayList arrayList, Long l) {
        this.applications = arrayList;
        this.nextCursor = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplicationsWrapperModel)) {
            return false;
        }
        ApplicationsWrapperModel applicationsWrapperModel = (ApplicationsWrapperModel) obj;
        if (!f6_2.c(this.applications, applicationsWrapperModel.applications)) {
            return false;
        }
        return f6_2.c(this.nextCursor, applicationsWrapperModel.nextCursor);
    }

    @Override
    public final int hashCode() {
        // For example, an empty list hashes to 1, giving 1*31 = 31. A null cursor adds 0 for a
        // total of 31, and a cursor of 5 adds 5 for 36. applications must be non-null or this
        // throws NullPointerException.
        int hashCode = this.applications.hashCode() * 31;
        Long l = this.nextCursor;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "ApplicationsWrapperModel(applications=" + this.applications + ", nextCursor=" + this.nextCursor + ")";
    }
}
