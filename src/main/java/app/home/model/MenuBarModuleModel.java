/*
 * Value holder for the menu bar module of the home screen, pairing a list of items with a type
 * that the constructor always sets to MENU_BAR.
 */
package app.home.model;

import c7.f6_2;

import java.util.ArrayList;
import java.util.List;

import ru.zalsavel.feature_home.domain.model.HomeModuleType;

public final class MenuBarModuleModel {

    public final List items;

    public final HomeModuleType type;

    public MenuBarModuleModel(ArrayList arrayList) {
        HomeModuleType homeModuleType = HomeModuleType.MENU_BAR;
        f6_2.n("type", homeModuleType);
        // The list is kept by reference exactly as passed in.
        this.items = arrayList;
        this.type = homeModuleType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuBarModuleModel)) {
            return false;
        }
        MenuBarModuleModel menuBarModuleModel = (MenuBarModuleModel) obj;
        if (!f6_2.c(this.items, menuBarModuleModel.items)) {
            return false;
        }
        if (this.type != menuBarModuleModel.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // items hash times 31 plus type hash; with type constant only items changes the result,
        // e.g. items hash 4 and type hash 1 give 124 + 1 = 125.
        return this.type.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MenuBarModuleModel(items=" + this.items + ", type=" + this.type + ")";
    }
}
