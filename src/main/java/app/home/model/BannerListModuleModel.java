/*
 * Value holder for the banner list module of the home screen, pairing a list of items with a type
 * that the constructor always sets to BANNER_LIST.
 */
package app.home.model;

import c7.f6_2;

import java.util.ArrayList;
import java.util.List;

import ru.zalsavel.feature_home.domain.model.HomeModuleType;

public final class BannerListModuleModel {

    public final List items;

    public final HomeModuleType type;

    /**
     * items is stored as given, without passing through f6_2.n.
     */
    public BannerListModuleModel(ArrayList arrayList) {
        HomeModuleType homeModuleType = HomeModuleType.BANNER_LIST;
        f6_2.n("type", homeModuleType);
        this.items = arrayList;
        this.type = homeModuleType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerListModuleModel)) {
            return false;
        }
        BannerListModuleModel bannerListModuleModel = (BannerListModuleModel) obj;
        if (!f6_2.c(this.items, bannerListModuleModel.items)) {
            return false;
        }
        if (this.type != bannerListModuleModel.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only items can make two instances differ, since type is constant; the hash is items hash
        // times 31 plus type hash.
        return this.type.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BannerListModuleModel(items=" + this.items + ", type=" + this.type + ")";
    }
}
