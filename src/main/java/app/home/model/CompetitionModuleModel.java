/*
 * Value holder for the competition module on the home screen: a title, an icon string, an optional
 * ButtonModel and a type that the constructor always sets to COMPETITION. All four fields take
 * part in equals, hashCode and toString.
 */
package app.home.model;

import c7.f6_2;

import h.e_2;

import ru.zalsavel.feature_home.domain.model.HomeModuleType;

public final class CompetitionModuleModel {

    public final ButtonModel button;

    public final String icon;

    public final String title;

    public final HomeModuleType type;

    /**
     * title and icon go through f6_2.n; button does not and may be null.
     */
    public CompetitionModuleModel(String str, String str2, ButtonModel buttonModel) {
        HomeModuleType homeModuleType = HomeModuleType.COMPETITION;
        f6_2.n("title", str);
        f6_2.n("icon", str2);
        f6_2.n("type", homeModuleType);
        this.title = str;
        this.icon = str2;
        this.button = buttonModel;
        this.type = homeModuleType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompetitionModuleModel)) {
            return false;
        }
        CompetitionModuleModel competitionModuleModel = (CompetitionModuleModel) obj;
        if (!f6_2.c(this.title, competitionModuleModel.title)) {
            return false;
        }
        if (!f6_2.c(this.icon, competitionModuleModel.icon)) {
            return false;
        }
        // A null button on either side is handed to f6_2.c like any other value; the type check
        // after it cannot fail between two instances of this class.
        if (!f6_2.c(this.button, competitionModuleModel.button)) {
            return false;
        }
        if (this.type != competitionModuleModel.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title and icon are folded through e_2.d, the button hash is added with null counted as
        // 0, the sum is multiplied by 31 and the type hash is added last.
        return this.type.hashCode() + (((this.button == null ? 0 : this.button.hashCode()) + e_2.d(this.icon, this.title.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CompetitionModuleModel(title=" + this.title + ", icon=" + this.icon + ", button=" + this.button + ", type=" + this.type + ")";
    }
}
