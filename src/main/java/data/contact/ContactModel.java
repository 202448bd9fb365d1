/*
 * An immutable contact entry made of an optional icon, a title and a link. Equality covers all
 * three fields, with a matching hash and a readable toString.
 */
package data.contact;


import c7.f6_2;

import common.CollectionUtils;

import ru.zalsavel.core.domain.entity.IconModel;

public final class ContactModel {
    /**
     * May be null; hashCode counts a missing icon as 0.
     */
    public final IconModel icon;
    public final String title;
    public final String link;

    public ContactModel(IconModel iconModel, String str, String str2) {
        f6_2.n("title", str);
        f6_2.n("link", str2);
        this.icon = iconModel;
        this.title = str;
        this.link = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactModel)) {
            return false;
        }
        ContactModel contactModel = (ContactModel) obj;
        if (!f6_2.c(this.icon, contactModel.icon)) {
            return false;
        }
        if (!f6_2.c(this.title, contactModel.title)) {
            return false;
        }
        return f6_2.c(this.link, contactModel.link);
    }

    @Override
    public final int hashCode() {
        IconModel iconModel = this.icon;
        // Starts from the icon's hash times 31, or 0 when there is no icon. It then mixes in title
        // through CollectionUtils.combineHash and adds link's hash, so link must be non-null.
        return this.link.hashCode() + CollectionUtils.combineHash(this.title, (iconModel == null ? 0 : iconModel.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactModel(icon=");
        sb.append(this.icon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", link=");
        // Produces text of the form ContactModel(icon=..., title=..., link=...).
        return CollectionUtils.appendWithSuffix(sb, this.link, ")");
    }
}
