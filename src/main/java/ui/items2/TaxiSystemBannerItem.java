/*
 * System banner row with required content text and an optional url. equals, hashCode and toString
 * use both fields, and diffing checks go to com.bumptech.glide.c_2.
 */
package ui.items2;

import a9.v1_2;

import app.ui.diff.DiffItem;

import c7.f6_2;

public final class TaxiSystemBannerItem implements DiffItem {
    public final String content;
    public final String url;

    public TaxiSystemBannerItem(String content, String url) {
        // Only content goes through f6_2.n; url may be null, which hashCode maps to 0.
        f6_2.n("content", content);
        this.content = content;
        this.url = url;
    }

    @Override
    public final boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxiSystemBannerItem)) {
            return false;
        }
        TaxiSystemBannerItem systemBannerItem = (TaxiSystemBannerItem) obj;
        return f6_2.c(this.content, systemBannerItem.content)
                && f6_2.c(this.url, systemBannerItem.url);
    }

    @Override
    public final boolean isItemSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.d(this, diffItem);
    }

    public int hashCode() {
        // Unlike BannerItem, there is no final multiply. A null url gives content.hashCode() * 31,
        // and a url "x" adds "x".hashCode(), which is 120.
        int hashCode = this.content.hashCode() * 31;
        String str = this.url;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return v1_2.m(new StringBuilder("TaxiSystemBannerItem(content=").append(this.content).append(", url="),
                this.url, ")");
    }
}
