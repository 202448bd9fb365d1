/*
 * Value holder for one home menu bar entry: title, an integer badge, an optional IconModel and a
 * link. It has no module type; equals and hashCode cover all four fields.
 */
package app.home.model;

import c7.f6_2;

import pg.d2_2;

import ru.zalsavel.core.domain.entity.IconModel;

public final class HomeMenuBarItemModel {

    public final int badge;

    public final IconModel icon;

    public final String link;

    public final String title;

    /**
     * Argument order is title, badge, icon, link; title and link go through f6_2.n, icon does not
     * and may be null.
     */
    public HomeMenuBarItemModel(String str, int i, IconModel iconModel, String str2) {
        f6_2.n("title", str);
        f6_2.n("link", str2);
        this.title = str;
        this.badge = i;
        this.icon = iconModel;
        this.link = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeMenuBarItemModel)) {
            return false;
        }
        HomeMenuBarItemModel homeMenuBarItemModel = (HomeMenuBarItemModel) obj;
        if (!f6_2.c(this.title, homeMenuBarItemModel.title)) {
            return false;
        }
        if (this.badge != homeMenuBarItemModel.badge) {
            return false;
        }
        if (!f6_2.c(this.icon, homeMenuBarItemModel.icon)) {
            return false;
        }
        if (!f6_2.c(this.link, homeMenuBarItemModel.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // badge is folded onto the title hash by d2_2.a; the icon hash, 0 when icon is null, is
        // added, the sum is multiplied by 31 and the link hash added.
        int a = d2_2.a(this.badge, this.title.hashCode() * 31, 31);
        IconModel iconModel = this.icon;
        return this.link.hashCode() + ((a + (iconModel == null ? 0 : iconModel.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "HomeMenuBarItemModel(title=" + this.title + ", badge=" + this.badge + ", icon=" + this.icon + ", link=" + this.link + ")";
    }
}
