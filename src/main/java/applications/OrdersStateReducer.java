package applications;

import agreement2.CompanyTermsState;

import c7.f6_2;

import app.base.CompanyInfo;

import app.balance.presentation.HomeState;

import app.loading2.MoreState;

import orders2.OrdersState;

/**
 * Reducer that writes the held companyInfo into one screen state, chosen by kind: 0
 * ApplicationsState, 1 HomeState, 2 MoreState, any other value OrdersState.
 */
public final class OrdersStateReducer extends ae.l_2 implements zd.b_2 {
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
                wh.a_2 simpleContext = (wh.a_2) input;
                f6_2.n("$this$reduce", simpleContext);
                // Mask 6 keeps the second and third fields, so only the first, companyInfo, is
                // replaced.
                return ApplicationsState.copy$default((ApplicationsState) simpleContext.a, companyInfo, null, null, 6);
            case 1:
                wh.a_2 simpleContext2 = (wh.a_2) input;
                f6_2.n("$this$reduce", simpleContext2);
                // Mask 11 (1+2+8) keeps all fields but the third.
                return HomeState.copy$default((HomeState) simpleContext2.a, null, null, this.companyInfo, false, 11);
            case 2:
                wh.a_2 simpleContext3 = (wh.a_2) input;
                f6_2.n("$this$reduce", simpleContext3);
                // Mask 5 (1+4) keeps the first and third fields.
                return MoreState.copy$default((MoreState) simpleContext3.a, null, companyInfo, null, 5);
            default:
                wh.a_2 container = (wh.a_2) input;
                f6_2.n("$this$reduce", container);
                // Mask 14 (2+4+8) keeps everything except companyInfo.
                return OrdersState.copy$default((OrdersState) container.a, this.companyInfo, null, false, false, 14);
        }
    }
}
