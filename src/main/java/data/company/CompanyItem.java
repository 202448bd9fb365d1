/*
 * A list row for a company that a diffing adapter can compare. isItemSame treats two rows as the
 * same company by id alone, while isContentSame uses full equals over id, title and companyType. A
 * company whose title changes therefore keeps its row identity but reports changed content.
 * hashCode uses the same three fields, which keeps it consistent with equals.
 */
package data.company;


import c7.f6_2;


import common.CollectionUtils;

import app.ui.diff.DiffItem;

public final class CompanyItem implements DiffItem {
    public final long id;
    public final String title;
    public final String companyType;

    public CompanyItem(long id, String title, String companyType) {
        f6_2.n("title", title);
        f6_2.n("companyType", companyType);
        this.id = id;
        this.title = title;
        this.companyType = companyType;
    }

    @Override
    public final boolean isContentSame(DiffItem newItem) {
        // Any newItem that is not a CompanyItem fails equals, so it is never content-same.
        return this.equals(newItem);
    }

    @Override
    public final boolean isItemSame(DiffItem newItem) {
        DiffItem diffItem = newItem;
        boolean flag = false;
        // An item of another DiffItem type is never the same item, even if its id matches.
        if (!(diffItem instanceof CompanyItem)) {
            flag = false;
            return flag;
        }
        CompanyItem companyItem = (CompanyItem) newItem;
        long j = (companyItem).id;
        long j2 = this.id;
        // Only id is compared here; title and companyType may differ.
        if ((j == j2)) {
            flag = true;
        }
        return flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyItem)) {
            return false;
        }
        CompanyItem companyItem = (CompanyItem) obj;
        if (this.id != companyItem.id) {
            return false;
        }
        if (!f6_2.c(this.title, companyItem.title)) {
            return false;
        }
        return f6_2.c(this.companyType, companyItem.companyType);
    }

    @Override
    public final int hashCode() {
        // Multiplies the id's hash by 31 and mixes in title through CollectionUtils.combineHash,
        // then adds companyType's hash. companyType must be non-null for this to work.
        return this.companyType.hashCode() + CollectionUtils.combineHash(this.title, Long.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CompanyItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", companyType=");
        return CollectionUtils.appendWithSuffix(sb, this.companyType, ")");
    }
}
