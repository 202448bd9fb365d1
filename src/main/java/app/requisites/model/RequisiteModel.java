/*
 * Holds one saved payment requisite: its id, description, name, type, availability, optional icon,
 * bank details and default flag. Equality checks the id first, then every other field, and returns
 * false at the first difference. hashCode and toString cover the same eight fields in the same
 * order.
 */
package app.requisites.model;

import a9.FileNameUtils;

import c7.f6_2;

import pg.CollectionUtils;

import h.HashUtils;

import ru.zalsavel.core.domain.entity.IconModel;
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType;

public final class RequisiteModel {
    public final long id;
    public final String description;
    public final String name;
    public final RequisiteType type;
    public final boolean isAvailable;
    public final IconModel icon;
    public final RequisiteDetailsModel details;
    public final boolean isDefault;

    public RequisiteModel(
            long id,
            String description,
            String name,
            RequisiteType type,
            boolean isAvailable,
            IconModel icon,
            RequisiteDetailsModel details,
            boolean isDefault
    ) {
        // Only type is passed to the check here; the other reference fields are stored as given.
        f6_2.n("type", type);
        this.id = id;
        this.description = description;
        this.name = name;
        this.type = type;
        this.isAvailable = isAvailable;
        this.icon = icon;
        this.details = details;
        this.isDefault = isDefault;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequisiteModel)) return false;

        RequisiteModel that = (RequisiteModel) o;
        // Comparing the long id first ends the check early for most unequal pairs.
        if (id != that.id) return false;
        if (!f6_2.c(description, that.description)) return false;
        if (!f6_2.c(name, that.name)) return false;
        // type is compared by reference.
        if (type != that.type) return false;
        if (isAvailable != that.isAvailable) return false;
        if (!f6_2.c(icon, that.icon)) return false;
        if (!f6_2.c(details, that.details)) return false;
        return isDefault == that.isDefault;
    }

    public int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        // description and name are chained with HashUtils.combine before type is added.
        result = HashUtils.combine(this.description, result, 31);
        result = HashUtils.combine(this.name, result, 31);
        result = (this.type.hashCode() + result) * 31;
        result = CollectionUtils.hashBoolean(this.isAvailable, result, 31);
        // A null icon adds 0, so an object without an icon can still be hashed.
        result = (result + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
        // details is hashed without a null check, so hashCode requires non-null details.
        result = (this.details.hashCode() + result) * 31;

        // isDefault is added last with no multiply, matching the end of the equals chain.
        return Boolean.hashCode(this.isDefault) + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RequisiteModel(id=");
        sb.append(this.id);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", isAvailable=");
        sb.append(this.isAvailable);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(", isDefault=");
        return FileNameUtils.finishToStringBoolean(sb, this.isDefault, ")");
    }
}
