/*
 * Banner row with required title, icon and button text, plus an optional deepLink. Only the
 * four-argument constructor sets deepLink; the three-argument constructor leaves it null. equals
 * includes deepLink, while hashCode and toString use only the first three fields.
 */
package ui.items2;

import a9.v1_2;

import app.ui.diff.DiffItem;

import c7.f6_2;

import h.e_2;

public final class CompetitionBannerItem implements DiffItem {
    public final String buttonText;
    public final String icon;
    public final String title;

    public CompetitionBannerItem(String title, String icon, String buttonText) {
        f6_2.n("title", title);
        f6_2.n("icon", icon);
        f6_2.n("buttonText", buttonText);
        this.title = title;
        this.icon = icon;
        this.buttonText = buttonText;
    }

    /** The module button's link, which a tap on the banner opens. */
    public String deepLink;

    /**
     * Delegates the required fields and their f6_2.n calls to the three-argument constructor.
     * deepLink is assigned afterwards and may be null.
     */
    public CompetitionBannerItem(String title, String icon, String buttonText, String deepLink) {
        this(title, icon, buttonText);
        this.deepLink = deepLink;
    }

    @Override
    public final boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    /**
     * All four fields must match, so a new icon, button text or link counts as changed content.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompetitionBannerItem)) {
            return false;
        }
        CompetitionBannerItem bannerItem = (CompetitionBannerItem) o;
        // Objects.equals treats two null deepLinks as equal and a null against a non-null as
        // different.
        return f6_2.c(this.title, bannerItem.title)
                && f6_2.c(this.icon, bannerItem.icon)
                && f6_2.c(this.buttonText, bannerItem.buttonText)
                && java.util.Objects.equals(this.deepLink, bannerItem.deepLink);
    }

    @Override
    public final boolean isItemSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.d(this, diffItem);
    }

    public int hashCode() {
        // Leaves deepLink out, so two items differing only in deepLink are unequal yet share a
        // hash. Equal items still hash alike, because every field hashed here is also compared in
        // equals.
        int hashCode = this.title.hashCode() * 31;
        int iconHash = e_2.d(this.icon, hashCode, 31);
        return this.buttonText.hashCode() + iconHash;
    }

    public String toString() {
        return v1_2.m(new StringBuilder("CompetitionBannerItem(title=").append(this.title).append(", icon=")
                .append(this.icon).append(", buttonText="), this.buttonText, ")");
    }
}
