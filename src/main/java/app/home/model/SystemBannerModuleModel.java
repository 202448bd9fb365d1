/*
 * Value holder for a system banner module on the home screen: content text, an optional url, an
 * analytics id and a type that the constructor always sets to SYSTEM_BANNER. All four fields feed
 * equals, hashCode and toString.
 */
package app.home.model;

import c7.f6_2;

import h.e_2;

import ru.zalsavel.feature_home.domain.model.HomeModuleType;

public final class SystemBannerModuleModel {

    public final String analyticsId;

    public final String content;

    public final HomeModuleType type;

    public final String url;

    /**
     * Argument order is content, url, analyticsId; content and analyticsId go through f6_2.n, url
     * does not and may be null.
     */
    public SystemBannerModuleModel(String str, String str2, String str3) {
        HomeModuleType homeModuleType = HomeModuleType.SYSTEM_BANNER;
        f6_2.n("content", str);
        f6_2.n("analyticsId", str3);
        f6_2.n("type", homeModuleType);
        this.content = str;
        this.url = str2;
        this.analyticsId = str3;
        this.type = homeModuleType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemBannerModuleModel)) {
            return false;
        }
        SystemBannerModuleModel systemBannerModuleModel = (SystemBannerModuleModel) obj;
        if (!f6_2.c(this.content, systemBannerModuleModel.content)) {
            return false;
        }
        if (!f6_2.c(this.url, systemBannerModuleModel.url)) {
            return false;
        }
        if (!f6_2.c(this.analyticsId, systemBannerModuleModel.analyticsId)) {
            return false;
        }
        // type is fixed per class, so this check never fails between two instances of this class.
        if (this.type != systemBannerModuleModel.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.content.hashCode() * 31;
        String str = this.url;
        // Hash starts as content hash times 31 plus url hash (0 for null), is multiplied by 31,
        // has analyticsId folded in by e_2.d, and gets the type hash added last.
        return this.type.hashCode() + e_2.d(this.analyticsId, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemBannerModuleModel(content=");
        sb.append(this.content);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", analyticsId=");
        sb.append(this.analyticsId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
