/*
 * Wraps a list of menu-bar entries as one diffable row, compared and hashed by that list alone.
 */
package ui.items2;

import app.ui.diff.DiffItem;

import c7.f6_2;

import java.util.ArrayList;
import java.util.List;

import pg.d2_2;

public final class HomeMenuBarModuleItem implements DiffItem {
    public final List items;

    /**
     * The list is stored as passed, without copying, so later changes to it affect equals and
     * hashCode.
     */
    public HomeMenuBarModuleItem(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    /**
     * Every HomeMenuBarModuleItem counts as the same entry as any other. List changes therefore
     * never make it a different entry and are left to the content check.
     */
    @Override
    public final boolean isItemSame(DiffItem other) {
        return other instanceof HomeMenuBarModuleItem;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeMenuBarModuleItem)) {
            return false;
        }
        if (!f6_2.c(this.items, ((HomeMenuBarModuleItem) o).items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return d2_2.m(new StringBuilder("HomeMenuBarModuleItem(items="), this.items, ")");
    }
}
