/*
 * Value holder for the balance list module of the home screen, pairing a list of balances with a
 * type that the constructor always sets to BALANCE_LIST.
 */
package app.home.model;

import c7.f6_2;

import java.util.ArrayList;
import java.util.List;

import ru.zalsavel.feature_home.domain.model.HomeModuleType;

public final class BalanceListModuleModel {

    public final List balances;

    public final HomeModuleType type;

    public BalanceListModuleModel(ArrayList arrayList) {
        HomeModuleType homeModuleType = HomeModuleType.BALANCE_LIST;
        f6_2.n("type", homeModuleType);
        this.balances = arrayList;
        this.type = homeModuleType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceListModuleModel)) {
            return false;
        }
        BalanceListModuleModel balanceListModuleModel = (BalanceListModuleModel) obj;
        if (!f6_2.c(this.balances, balanceListModuleModel.balances)) {
            return false;
        }
        // Because type never varies, equality between two instances depends on balances alone.
        if (this.type != balanceListModuleModel.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is balances hash times 31 plus type hash; a balances hash of 2 and type hash
        // of 5 give 62 + 5 = 67.
        return this.type.hashCode() + (this.balances.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BalanceListModuleModel(balances=" + this.balances + ", type=" + this.type + ")";
    }
}
