/*
 * View model behind the replenishment sources screen, holding an Orbit container whose state
 * starts with no items and LoadingState.EMPTY. The container receives a ViewModelStarter, which
 * calls intent with a LoadBalancesLambda. The balance id, the acquiring flag and the repository
 * from the constructor stay in final fields for the intents and reducers that read them.
 */
package replenishment2;

import java.util.ArrayList;

import app.base.BaseViewModel;

import circuitbreaker.AgreementRepository;

import kotlin.collections.EmptyList;

import org.orbitmvi.orbit.Container;

import ru.zalsavel.core.presentation.model.LoadingState;
import org.orbitmvi.orbit.ContainerHost;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class ReplenishmentSourcesViewModel extends BaseViewModel implements ContainerHost {
    public final Container state;

    /**
     * Mutable buffer of BalanceModel entries that BalanceItemsReducer turns into state items; it
     * starts empty.
     */
    public final ArrayList items;

    public final long exclusiveBalanceId;
    public final boolean isAcquiringAvailable;
    public final AgreementRepository repository;

    public ReplenishmentSourcesViewModel(final long exclusiveBalanceId, final boolean z, final AgreementRepository balanceRepository) {

        this.exclusiveBalanceId = exclusiveBalanceId;
        this.isAcquiringAvailable = z;
        this.repository = balanceRepository;
        this.state = ViewModelExtensionsKt.container(this,
                new ReplenishmentSourcesState(EmptyList.INSTANCE, LoadingState.EMPTY),
                new ViewModelStarter(this, null));

        this.items = new ArrayList<>();
    }

    @Override
    public final Container getContainer() {
        return this.state;
    }

    /**
     * Returns the same container as getContainer.
     */
    public Container a() {
        return getContainer();
    }
}
