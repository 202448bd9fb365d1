/*
 * Menu-bar entry with a title, a numeric badge, an optional icon and a link. For diffing, entries
 * with the same title count as one entry, while equals and hashCode cover all four fields.
 */
package ui.items2;

import app.ui.diff.DiffItem;

import c7.f6_2;

import pg.d2_2;

import ru.zalsavel.core.domain.entity.IconModel;

public final class HomeMenuBarItem implements DiffItem {
    public final int badge;
    public final IconModel icon;
    public final String link;
    public final String title;

    /**
     * title and link go through f6_2.n but the icon does not, and hashCode adds 0 for a null icon.
     */
    public HomeMenuBarItem(String title, int badge, IconModel iconModel, String link) {
        f6_2.n("title", title);
        f6_2.n("link", link);
        this.title = title;
        this.badge = badge;
        this.icon = iconModel;
        this.link = link;
    }

    @Override
    public boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeMenuBarItem)) {
            return false;
        }
        HomeMenuBarItem homeMenuBarItem = (HomeMenuBarItem) obj;
        return f6_2.c(this.title, homeMenuBarItem.title) && this.badge == homeMenuBarItem.badge && f6_2.c(this.icon, homeMenuBarItem.icon) && f6_2.c(this.link, homeMenuBarItem.link);
    }

    @Override
    public boolean isItemSame(DiffItem other) {
        // Identity is the title only. Two entries with the same title and badges 1 and 3 are the
        // same entry here, though equals returns false for them.
        if (other instanceof HomeMenuBarItem) {
            if (f6_2.c(((HomeMenuBarItem) other).title, this.title)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Starts from the title's hash times 31 and folds badge in through d2_2.a with 31. It then
        // adds the icon's hash or 0, multiplies by 31 and adds the link's hash.
        int hashCode = this.title.hashCode() * 31;
        int badge = d2_2.a(this.badge, hashCode, 31);
        IconModel iconModel = this.icon;
        int withIcon = (badge + (iconModel == null ? 0 : iconModel.hashCode())) * 31;
        return this.link.hashCode() + withIcon;
    }

    public String toString() {
        return "HomeMenuBarItem(title=" + this.title + ", badge=" + this.badge + ", icon=" + this.icon
                + ", link=" + this.link + ")";
    }
}
