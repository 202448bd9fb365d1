/*
 * A profile menu entry that carries a link. Equality and hashing depend on the link alone, so two
 * items with the same link behave as the same key in sets and maps.
 */
package app.profile.menu;

import app.text.FileNameUtils;

import c7.f6_2;

public final class AdditionalItem implements ModuleType {
    public final String link;

    public AdditionalItem(String link) {
        f6_2.n("link", link);
        this.link = link;
    }


    @Override
    public String toString() {
        // Passes the prefix, the link and the closing parenthesis to FileNameUtils.concat.
        return FileNameUtils.concat(new StringBuilder("Additional(link="), this.link, ")");
    }

    @Override
    public int hashCode() {

        return link.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdditionalItem)) {
            return false;
        }
        AdditionalItem additional = (AdditionalItem) obj;
        if (!f6_2.c(link, additional.link)) {
            return false;
        }
        return true;
    }

}
