/*
 * Row model for one module entry in a diffing list, holding an optional icon, title and subtitle
 * text, an error flag and the ModuleType. isItemSame treats two rows as the same entry when their
 * types match, while equals and hashCode cover all five fields, so a changed title on the same
 * type shows up as changed content of one row.
 */
package app.listitems;

import app.profile.menu.ModuleType;

import app.ui.diff.DiffItem;

import c7.f6_2;

import com.bumptech.glide.c_2;

import commonutils.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

import textutils.FileNameUtils;

public final class MoreModuleItem implements DiffItem {
    public final Integer icon;
    public final StringResource title;
    public final StringResource subtitle;
    public final boolean isError;
    public final ModuleType type;
    @java.lang.Override
    public final boolean isContentSame(DiffItem other) {
        return c_2.c(this, other);
    }
    @java.lang.Override
    public final boolean isItemSame(DiffItem other) {
        if (other instanceof MoreModuleItem) {
            return f6_2.c(this.type, ((MoreModuleItem) other).type);
        }
        return false;
    }
    /**
     * Full constructor; title, subtitle and type are each handed to f6_2.n with their names before
     * any field is set, while icon may be null.
     */
    public MoreModuleItem(Integer icon, StringResource title,
    StringResource subtitle, boolean isError, ModuleType type) {
        super();
        f6_2.n("title", title);
        f6_2.n("subtitle", subtitle);
        f6_2.n("type", type);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.isError = isError;
        this.type = type;
    }
    /**
     * Short form for rows with no second line: subtitle becomes StringResource.Empty.INSTANCE and
     * isError becomes false.
     */
    public MoreModuleItem(Integer icon, StringResource title,
    ModuleType type) {
        this(icon, title, StringResource.Empty.INSTANCE, false, type);
    }
    @java.lang.Override
    public String toString() {
        return (((((((((("MoreModuleItem(icon=" + this.icon) + ", title=") + this.title) + ", subtitle=") + this.subtitle) + ", isError=") + this.isError) + ", type=") + this.type) + ")");
    }
    @java.lang.Override
    public int hashCode() {
        // Each step folds the next field into the running hash with multiplier 31.
        int hash = (this.icon == null ? 0 : this.icon.hashCode()) * 31;
        hash = FileNameUtils.hashObject(this.title, hash, 31);
        hash = FileNameUtils.hashObject(this.subtitle, hash, 31);
        hash = CollectionUtils.hashBoolean(this.isError, hash, 31);
        // type is required non-null, so its hashCode is taken directly and added last without a
        // further multiply; a null icon contributed 0 at the start.
        return this.type.hashCode() + hash;
    }
    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoreModuleItem)) {
            return false;
        }
        MoreModuleItem moreModuleItem = (MoreModuleItem) other;
        // Fields are compared in declaration order and the first mismatch returns false; the same
        // five fields feed hashCode, which keeps the two consistent.
        if (!f6_2.c(this.icon, moreModuleItem.icon)) {
            return false;
        }
        if (!f6_2.c(this.title, moreModuleItem.title)) {
            return false;
        }
        if (!f6_2.c(this.subtitle, moreModuleItem.subtitle)) {
            return false;
        }
        if (this.isError != moreModuleItem.isError) {
            return false;
        }
        if (!f6_2.c(this.type, moreModuleItem.type)) {
            return false;
        }
        return true;
    }
}
