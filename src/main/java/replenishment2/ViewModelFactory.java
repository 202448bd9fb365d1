/*
 * Function0 with two behaviours chosen by kind: kind 0 creates a ReplenishmentSourcesViewModel
 * from the fragment's arguments and its viewModelAssistedFactory, and any other kind returns a
 * LambdaViewModelFactory wrapping a new kind-0 instance.
 */
package replenishment2;

import c7.f6_2;

import app.base.LambdaViewModelFactory;

import app.di.AppComponent;
import app.di.SessionHolder;

import ru.zalsavel.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final int kind;
    public final ReplenishmentSourcesFragment fragment;

    public ViewModelFactory(ReplenishmentSourcesFragment replenishmentSourcesFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = replenishmentSourcesFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ReplenishmentSourcesFragment replenishmentSourcesFragment = this.fragment;
        switch (kind) {
            case 0:
                SessionHolder multiRoleHolder = replenishmentSourcesFragment.viewModelAssistedFactory;
                if (multiRoleHolder != null) {
                    // requireArguments throws if the fragment has no arguments; missing keys give
                    // the Bundle defaults, 0 for the balance id and false for acquiring.
                    return new ReplenishmentSourcesViewModel(replenishmentSourcesFragment.requireArguments().getLong("EXCLUSIVE_BALANCE_ID_ARG_KEY"), replenishmentSourcesFragment.requireArguments().getBoolean("IS_ACQUIRING_AVAILABLE_ARG_KEY"), AppComponent.provideRepository(multiRoleHolder.providerSwitch.component));
                }
                // Reached when viewModelAssistedFactory is null; throw null then raises a
                // NullPointerException if R0 returns.
                f6_2.R0("viewModelAssistedFactory");
                throw null;
            default:
                ViewModelFactory factory = new ViewModelFactory(replenishmentSourcesFragment, 0);
                return new LambdaViewModelFactory(factory);
        }
    }

}
