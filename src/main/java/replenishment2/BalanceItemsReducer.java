/*
 * Orbit reduce block that rebuilds the list of replenishment sources for
 * ReplenishmentSourcesViewModel. It reads the current state, puts an optional bank card entry
 * first, then one SourceItem per BalanceModel in the view model's items list, in list order. It
 * returns a copy of the state with the new list and the old loading state. Apart from the state,
 * its only inputs are the view model's items buffer and isAcquiringAvailable flag.
 */
package replenishment2;

import c7.f6_2;

import java.util.ArrayList;
import java.util.Iterator;

import listitems.SourceItem;

import ru.zalsavel.core.presentation.model.IconResource;
import ru.zalsavel.core.presentation.model.IconResourceKt;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel;

import taxi.protaxi.R;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class BalanceItemsReducer extends Lambda implements Function1 {

    public final ReplenishmentSourcesViewModel viewModel;

    public BalanceItemsReducer(ReplenishmentSourcesViewModel viewModelFragment) {
        super(1);
        this.viewModel = viewModelFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SimpleContext mVIContext = (SimpleContext) obj;
        f6_2.n("$this$reduce", mVIContext);
        ReplenishmentSourcesState state = (ReplenishmentSourcesState) mVIContext.getState();
        ListBuilder sources = new ListBuilder();
        final ReplenishmentSourcesViewModel viewModel = this.viewModel;
        // The bank card source comes first when acquiring is available.
        if (viewModel.isAcquiringAvailable) {
            // The card entry uses id -1, an empty description, no balance and a drawable icon,
            // while balance entries carry their model's id, texts, balance and image URL. With
            // acquiring on and two balances the result has three items, the card first.
            SourceItem sourceItem = new SourceItem(
                    -1L,
                    StringResourceKt.ofInt(Integer.valueOf(R.string.replenishment_sources_bank_card)),
                    StringResource.Empty.INSTANCE,
                    null,
                    new IconResource.IntDrawableSource(R.drawable.ic_card)
            );
            sources.add(sourceItem);
        }

        ArrayList balances = viewModel.items;
        // The capacity is the balance count, since collectionSizeOrDefault returns a collection's
        // size; the 10 applies only to non-collections.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(balances, 10));

        Iterator it = balances.iterator();
        while (it.hasNext()) {
            BalanceModel balanceModel = (BalanceModel) it.next();
            list.add(new SourceItem(
                    balanceModel.id,
                    StringResourceKt.ofString(balanceModel.title),
                    StringResourceKt.ofString(balanceModel.description),
                    balanceModel.balance,
                    IconResourceKt.toUrlSource(balanceModel.img))
            );
        }

        sources.addAll(list);
        // build finishes the builder and returns the list that goes into the state.
        java.util.List result = CollectionsKt.build(sources);

        // Mask 2 keeps the current loading state and takes result as items, so the null passed for
        // the loading state is never used.
        return ReplenishmentSourcesState.copy(
                state,
                result,
                null,
                2
        );
    }
}
