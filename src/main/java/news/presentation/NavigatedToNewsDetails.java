/*
 * News event carrying the id of the item whose details were navigated to. Equality and hashing use
 * only that id, so two events for the same item compare equal.
 */
package news.presentation;

import strings.FileNameUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToNewsDetails implements NewsEvent {
    public final String id;

    public NavigatedToNewsDetails(String str) {
        // A null id is rejected here, so equals, hashCode and toString can use id without further
        // checks.
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToNewsDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((NavigatedToNewsDetails) obj).id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.id.hashCode();
    }

    public String toString() {
        return FileNameUtils.appendToString(new StringBuilder("NavigatedToNewsDetails(id="), this.id, ")");
    }
}
