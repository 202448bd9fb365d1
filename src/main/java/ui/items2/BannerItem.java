/*
 * Banner row holding required content text, an optional url and an int delay. equals, hashCode and
 * toString use all three fields, while identity and content checks for diffing go to
 * com.bumptech.glide.c_2.
 */
package ui.items2;

import app.ui.diff.DiffItem;

import c7.f6_2;

import pg.d2_2;

public final class BannerItem implements DiffItem {
    public final int delay;
    public final String url;
    public final String content;

    /**
     * Arguments come in the order content, url, delay, which differs from the field declaration
     * order. Only content goes through f6_2.n, and hashCode treats url as possibly null.
     */
    public BannerItem(String content, String url, int delay) {
        f6_2.n("content", content);
        this.content = content;
        this.url = url;
        this.delay = delay;
    }

    @Override
    public boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerItem)) {
            return false;
        }
        BannerItem bannerItem = (BannerItem) obj;
        return f6_2.c(this.content, bannerItem.content) && f6_2.c(this.url, bannerItem.url) && this.delay == bannerItem.delay;
    }

    @Override
    public boolean isItemSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.d(this, diffItem);
    }

    public int hashCode() {
        // With url null and delay 3, this gives content.hashCode() * 31 * 31 + 3, because
        // Integer.hashCode returns the int itself.
        int hashCode = this.content.hashCode() * 31;
        String str = this.url;
        return Integer.hashCode(this.delay) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BannerItem(content=");
        sb.append(this.content);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", delay=");
        return d2_2.k(sb, this.delay, ")");
    }
}
