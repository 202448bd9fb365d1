/*
 * Holds a single link string; equality, the hash code and the text form are all taken from that
 * link alone.
 */
package model2;

import kotlin.jvm.internal.Intrinsics;

import strings.FileNameUtils;

public final class AutoregistrationModel {

    public final String link;

    public AutoregistrationModel(String link) {
        this.link = link;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AutoregistrationModel) && Intrinsics.areEqual(this.link, ((AutoregistrationModel) obj).link);
    }

    @Override
    public final int hashCode() {
        // A null link throws here, while equals copes with null through areEqual.
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        return FileNameUtils.buildString(new StringBuilder("AutoregistrationModel(link="), this.link, ")");
    }
}
