/*
 * Zero-argument callback for the withdrawal fragment whose job depends on variant. Variants 0 and
 * 1 send the primary or secondary action intent to the view model. Variant 2 builds a new
 * WithdrawalViewModel. Any other value returns a LambdaViewModelFactory wrapping a variant-2
 * instance, so view model creation also goes through this class.
 */
package withdrawal2;

import app.base.LambdaViewModelFactory;
import app.di.AppComponent;
import app.di.ProviderSwitch;
import app.di.ViewModelAssistedFactory;

import compat.BundleCompatHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import requisitemapping.RequisiteMapper;

import ru.zalsavel.feature_withdrawal_api.domain.model.WithdrawalSourceModel;
import ru.zalsavel.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import withdrawalcache.WithdrawalCache;

import withdrawalmapping.WithdrawalMapper;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final int variant;
    public final WithdrawalFragment fragment;

    public ViewModelFactory(WithdrawalFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }
    
    /**
     * Reached only from invoke for variants 0 and 1. Case 0 sends the primary intent and the
     * default covers variant 1.
     */
    public final void launchAction() {
        int variant = this.variant;
        WithdrawalFragment fragment = this.fragment;
        switch (variant) {
        case 0: {
            WithdrawalViewModel viewModel = fragment.getViewModel();
            SimpleSyntaxExtensionsKt.intent(viewModel, new PrimaryActionIntent(viewModel, null));
            return;
        }
        default: {
            WithdrawalViewModel viewModel = fragment.getViewModel();
            SimpleSyntaxExtensionsKt.intent(viewModel, new SecondaryActionIntent(viewModel, null));
            return;
        }
        }
    }
    
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        WithdrawalFragment fragment = this.fragment;
        switch (variant) {
        case 0:
            launchAction();
            return unit;
        case 1:
            launchAction();
            return unit;
        case 2: {
            ViewModelAssistedFactory assistedFactory = fragment.viewModelAssistedFactory;
            // The assisted factory must be set before the view model is built. Without it, an
            // uninitialized-property exception is thrown.
            if (assistedFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                throw null;
            }
            // The source model is read as a parcelable under the withdrawalSource key.
            Object source = BundleCompatHelper.getParcelable(fragment.W(), "withdrawalSource", WithdrawalSourceModel.class);
            // With no withdrawalSource there is nothing to build the view model for, so creation
            // fails with IllegalArgumentException.
            if (source == null) {
                throw new IllegalArgumentException("withdrawalSource can not be null".toString());
            }
            WithdrawalSourceModel model = (WithdrawalSourceModel) source;
            ProviderSwitch providerSwitch;
            AppComponent appComponent;
            // Both repositories and the resources come from the appComponent reached through
            // assistedFactory.component. The two mappers are created new for each view model, and
            // the cache is taken from its provider.
            return new WithdrawalViewModel(model,
                    AppComponent.provideWithdrawalRepository((providerSwitch = assistedFactory.component).appComponent),
                    AppComponent.provideRequisitesRepository(appComponent = providerSwitch.appComponent),
                    appComponent.provideResources(), new WithdrawalMapper(),
                    (WithdrawalCache) appComponent.withdrawalCacheProvider.get(), new RequisiteMapper());
        }
        default: {
            // The wrapped instance has variant 2, so every request to this factory runs the
            // construction case above.
            ViewModelFactory factory = new ViewModelFactory(fragment, 2);
            return new LambdaViewModelFactory(factory);
        }
        }
    }
}
