/*
 * Value pairing an id string with a title string; two instances are equal when both strings match.
 */
package contractor.model;

import c7.f6_2;

import text.FileNameUtils;

public final class ProfessionModel {
    public final String id;
    public final String title;

    public ProfessionModel(String str, String str2) {
        f6_2.n("id", str);
        f6_2.n("title", str2);
        this.id = str;
        this.title = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfessionModel)) {
            return false;
        }
        ProfessionModel professionModel = (ProfessionModel) obj;
        return f6_2.c(this.id, professionModel.id) && f6_2.c(this.title, professionModel.title);
    }

    @Override
    public final int hashCode() {
        // Title hash plus 31 times id hash: id "a" (hash 97) and title "b" (hash 98) give 98 +
        // 97*31 = 3105.
        return this.title.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfessionModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        // FileNameUtils.appendTail gets the builder, the title and the closing parenthesis, and
        // returns the finished text.
        return FileNameUtils.appendTail(sb, this.title, ")");
    }
}
