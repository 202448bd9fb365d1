/*
 * Value holder for one banner entry: text content, an optional url and an integer delay. There is
 * no type field; equals and hashCode use all three values.
 */
package app.home.model;

import c7.f6_2;

import pg.d2_2;

public final class BannerItemModel {

    public final String content;

    public final int delay;

    public final String url;

    /**
     * Argument order is content, url, delay; only content is passed to f6_2.n.
     */
    public BannerItemModel(String str, String str2, int i) {
        f6_2.n("content", str);
        this.content = str;
        this.url = str2;
        this.delay = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerItemModel)) {
            return false;
        }
        BannerItemModel bannerItemModel = (BannerItemModel) obj;
        if (!f6_2.c(this.content, bannerItemModel.content)) {
            return false;
        }
        if (!f6_2.c(this.url, bannerItemModel.url)) {
            return false;
        }
        if (this.delay != bannerItemModel.delay) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.content.hashCode() * 31;
        String str = this.url;
        // Hash is (content * 31 + url) * 31 + delay, with a null url counted as 0; content hash 2,
        // no url and delay 5 give (62 + 0) * 31 + 5 = 1927.
        return Integer.hashCode(this.delay) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BannerItemModel(content=");
        sb.append(this.content);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", delay=");
        return d2_2.k(sb, this.delay, ")");
    }
}
