/*
 * Orbit reducer that rebuilds the screen's row list from the view model's current balance and
 * items and keeps the loading state as it is.
 */
package app.balance;

import c7.f6_2;

import java.math.BigDecimal;
import java.util.ArrayList;

import balancecard.BalanceCardItem;

import ru.zalsavel.feature_balances_api.domain.model.BalanceModel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class BuildStateReducer extends Lambda implements Function1 {
    public final BalanceViewModel viewModel;

    public BuildStateReducer(BalanceViewModel balanceViewModel) {
        super(1);
        this.viewModel = balanceViewModel;
    }

    /**
     * A card row comes first when the view model has a balance, followed by the mapped item rows.
     * For example, a balance and two items give three rows, while no balance and no items give an
     * empty list.
     */
    public final Object invoke(Object obj) {
        SimpleContext simpleContext = (SimpleContext) obj;
        f6_2.n("$this$reduce", simpleContext);
        BalanceDetailsState balanceDetailsState = (BalanceDetailsState) simpleContext.getState();
        ListBuilder listBuilder = new ListBuilder();
        BalanceViewModel balanceViewModel = this.viewModel;
        BalanceModel balanceModel = balanceViewModel.balance;
        if (balanceModel != null) {
            BigDecimal bigDecimal = balanceModel.balance;
            String str = balanceModel.title;
            BigDecimal bigDecimal2 = balanceModel.frozenBalance;
            // The withdraw and deposit flags are true when the action is allowed or when a
            // not-allowed message exists; the transfer flag uses only its allowed field.
            boolean z = balanceModel.isWithdrawalAllowed || balanceModel.withdrawalNotAllowedMessage != null;
            boolean z2 = balanceModel.isDepositAllowed || balanceModel.depositNotAllowedMessage != null;
            boolean z3 = balanceModel.isTransferAllowed;
            listBuilder.add(new BalanceCardItem(bigDecimal, str, bigDecimal2, z, z2, z3, balanceViewModel.isReplenishmentLoading, balanceModel.img));
        }
        ArrayList arrayList = balanceViewModel.items;
        listBuilder.addAll(balanceViewModel.itemMapper.map(arrayList));
        arrayList.isEmpty();
        // Mask 2 keeps the current loading state and replaces the items with the built, read-only
        // list.
        return BalanceDetailsState.copy$default(balanceDetailsState, CollectionsKt.build(listBuilder), null, 2);
    }
}
