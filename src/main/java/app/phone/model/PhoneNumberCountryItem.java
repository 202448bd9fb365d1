/*
 * Holds one country entry as an immutable value with a region code, a title, an icon resource and
 * a country code string resource. As a diff item its identity is the region code, and content
 * sameness goes through c_2.c. equals, hashCode and toString cover all four fields.
 */
package app.phone.model;

import app.ui.diff.DiffItem;

import c7.f6_2;

import com.bumptech.glide.c_2;

import hashing.HashUtils;

import support.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

public final class PhoneNumberCountryItem implements DiffItem {

    public final String regionCode;

    public final String title;

    public final int icon;

    public final StringResource countryCode;

    /**
     * Only regionCode is checked for null, but countryCode must not be null either, because
     * hashCode calls its hashCode directly.
     */
    public PhoneNumberCountryItem(String regionCode, String title, int icon, StringResource.IntResource countryCode) {
        f6_2.n("regionCode", regionCode);
        this.regionCode = regionCode;
        this.title = title;
        this.icon = icon;
        this.countryCode = countryCode;
    }

    @Override
    public final boolean isContentSame(DiffItem other) {
        return c_2.c(this, other);
    }

    @Override
    public final boolean isItemSame(DiffItem other) {
        if (other instanceof PhoneNumberCountryItem) {
            // Two items are the same entry when their region codes match, even if their titles,
            // icons or country codes differ.
            return f6_2.c(((PhoneNumberCountryItem) other).regionCode, this.regionCode);
        }
        return false;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneNumberCountryItem)) {
            return false;
        }
        PhoneNumberCountryItem phoneNumberCountryItem = (PhoneNumberCountryItem) other;
        if (f6_2.c(this.regionCode, phoneNumberCountryItem.regionCode) && f6_2.c(this.title, phoneNumberCountryItem.title) && this.icon == phoneNumberCountryItem.icon) {
            return f6_2.c(this.countryCode, phoneNumberCountryItem.countryCode);
        }
        return false;
    }

    public final int hashCode() {
        // Chains the fields with multiplier 31: regionCode's hash times 31 seeds the title step,
        // HashUtils and CollectionUtils then mix in the title and the icon, and countryCode's hash
        // is added last.
        return this.countryCode.hashCode() + CollectionUtils.hashInt(this.icon, HashUtils.hashString(this.title, this.regionCode.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PhoneNumberCountryItem(regionCode=");
        builder.append(this.regionCode);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", countryCode=");
        return CollectionUtils.closeToString(builder, this.countryCode, ")");
    }
}
