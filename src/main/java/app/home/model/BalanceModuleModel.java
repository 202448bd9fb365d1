/*
 * Value holder for a single balance module on the home screen, wrapping one BalanceDataModel and a
 * type that the constructor always sets to BALANCE.
 */
package app.home.model;

import c7.f6_2;

import ru.zalsavel.feature_home.domain.model.BalanceDataModel;
import ru.zalsavel.feature_home.domain.model.HomeModuleType;

public final class BalanceModuleModel {

    public final BalanceDataModel balanceData;

    public final HomeModuleType type;

    /**
     * balanceData is stored without going through f6_2.n, unlike type.
     */
    public BalanceModuleModel(BalanceDataModel balanceDataModel) {
        HomeModuleType homeModuleType = HomeModuleType.BALANCE;
        f6_2.n("type", homeModuleType);
        this.balanceData = balanceDataModel;
        this.type = homeModuleType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceModuleModel)) {
            return false;
        }
        BalanceModuleModel balanceModuleModel = (BalanceModuleModel) obj;
        if (!f6_2.c(this.balanceData, balanceModuleModel.balanceData)) {
            return false;
        }
        if (this.type != balanceModuleModel.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // balanceData hash times 31 plus type hash; since type never changes, two instances differ
        // in hash only through balanceData.
        return this.type.hashCode() + (this.balanceData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BalanceModuleModel(balanceData=" + this.balanceData + ", type=" + this.type + ")";
    }
}
