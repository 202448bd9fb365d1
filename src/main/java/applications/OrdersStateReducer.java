/*
 * Orbit reducers that write a stored CompanyInfo into the current screen state. invoke casts the
 * SimpleContext's state according to kind: 0 to ApplicationsState, 1 to HomeState, 2 to MoreState,
 * and any other value to OrdersState. It returns the copy built with the new companyInfo.
 */
package applications;

import agreement2.CompanyTermsState;

import c7.f6_2;

import app.base.CompanyInfo;

import app.balance.presentation.HomeState;

import app.loading2.MoreState;

import orders2.OrdersState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class OrdersStateReducer extends Lambda implements Function1 {
    public final int kind;
    public final CompanyInfo companyInfo;

    public OrdersStateReducer(CompanyInfo companyInfo, int kind) {
        super(1);
        this.kind = kind;
        this.companyInfo = companyInfo;
    }

    @Override
    public final Object invoke(Object input) {
        CompanyInfo companyInfo = this.companyInfo;
        switch (this.kind) {
            case 0:
                SimpleContext simpleContext = (SimpleContext) input;
                f6_2.n("$this$reduce", simpleContext);
                return ApplicationsState.copy$default((ApplicationsState) simpleContext.getState(), companyInfo, null, null, 6);
            case 1:
                SimpleContext simpleContext2 = (SimpleContext) input;
                f6_2.n("$this$reduce", simpleContext2);
                return HomeState.copy((HomeState) simpleContext2.getState(), null, null, this.companyInfo, false, 11);
            case 2:
                SimpleContext simpleContext3 = (SimpleContext) input;
                f6_2.n("$this$reduce", simpleContext3);
                return MoreState.copy((MoreState) simpleContext3.getState(), null, companyInfo, null, 5);
            default:
                SimpleContext container = (SimpleContext) input;
                f6_2.n("$this$reduce", container);
                // Mask 14 is 2+4+8, so OrdersState.copy$default keeps the current items,
                // isRefreshing and shouldShowOrdersEmptyHint and takes only the companyInfo
                // argument. The null list argument is therefore replaced by the current items.
                return OrdersState.copy$default((OrdersState) container.getState(), this.companyInfo, null, false, false, 14);
        }
    }
}
