/*
 * Immutable description of one menu entry: its title, MenuItemType, active and home flags, and an
 * optional icon. equals checks all five fields in declaration order and stops at the first
 * mismatch, and hashCode folds in the same fields in the same order.
 */
package dictionary;

import c7.f6_2;

import common.CollectionUtils;

import ru.zalsavel.core.domain.entity.IconModel;
import ru.zalsavel.core.domain.entity.MenuItemType;

public final class MenuItemModel {
    public final String title;
    public final MenuItemType type;
    public final boolean isActive;
    public final boolean isHome;
    public final IconModel icon;

    /**
     * Title and type are passed to f6_2.n, while the two flags and the icon are stored as they
     * come, so icon may be null.
     */
    public MenuItemModel(String title, MenuItemType type, boolean isActive, boolean isHome, IconModel icon) {
        f6_2.n("title", title);
        f6_2.n("type", type);
        
        this.title = title;
        this.type = type;
        this.isActive = isActive;
        this.isHome = isHome;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItemModel)) {
            return false;
        }
        MenuItemModel menuItemModel = (MenuItemModel) obj;
        
        if (!f6_2.c(this.title, menuItemModel.title)) {
            return false;
        }
        MenuItemType menuItemType = this.type;
        // Type is compared by reference, so two models match only when they share the same
        // MenuItemType instance.
        if (menuItemType != menuItemModel.type) {
            return false;
        }
        if (this.isActive != menuItemModel.isActive) {
            return false;
        }
        if (this.isHome != menuItemModel.isHome) {
            return false;
        }
        if (!f6_2.c(this.icon, menuItemModel.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash order is title, type, isActive, isHome, icon. A null icon contributes 0,
        // matching equals, which accepts it.
        int hash = this.type.hashCode() + (this.title.hashCode() * 31);
        return (this.icon == null ? 0 : this.icon.hashCode()) + CollectionUtils.addBooleanHash(this.isHome, CollectionUtils.addBooleanHash(this.isActive, hash * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Fields are printed in declaration order, and a missing icon shows as null.
        return "MenuItemModel(title=" + this.title + ", type=" + this.type + ", isActive=" + this.isActive + ", isHome=" + this.isHome + ", icon=" + this.icon + ")";
    }
}
