/*
 * Immutable value holding an order count, a professions list and a schedule-dates list. Its
 * equals, hashCode and toString are built from all three fields.
 */
package contractor.model;

import c7.f6_2;

import java.util.List;

import util.CollectionUtils;

public final class ContractorInfoModel {
    public final int ordersCount;
    public final List professions;
    public final List scheduleDates;

    public ContractorInfoModel(int i, List list, List list2) {
        this.ordersCount = i;
        this.professions = list;
        this.scheduleDates = list2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContractorInfoModel)) {
            return false;
        }
        ContractorInfoModel contractorInfoModel = (ContractorInfoModel) o;
        // The int count is compared first, so unequal counts return false without touching either
        // list.
        return this.ordersCount == contractorInfoModel.ordersCount && f6_2.c(this.professions, contractorInfoModel.professions) && f6_2.c(this.scheduleDates, contractorInfoModel.scheduleDates);
    }

    @Override
    public final int hashCode() {
        // The count's hash times 31 seeds the combination with professions.
        // scheduleDates.hashCode() is called directly, so a null scheduleDates throws
        // NullPointerException.
        return this.scheduleDates.hashCode() + CollectionUtils.combineHash(this.professions, Integer.hashCode(this.ordersCount) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContractorInfoModel(ordersCount=");
        sb.append(this.ordersCount);
        sb.append(", professions=");
        sb.append(this.professions);
        sb.append(", scheduleDates=");
        // appendTail receives the builder, the last field and the closing parenthesis, and its
        // result is the returned string.
        return CollectionUtils.appendTail(sb, this.scheduleDates, ")");
    }
}
