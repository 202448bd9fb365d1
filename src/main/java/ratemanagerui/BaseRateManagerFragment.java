package ratemanagerui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import app.di.ProviderHandle2;
import app.ratemanager.ui.RateManagerActionLambda;
import app.ratemanager.ui.RateManagerFragmentBase;
import app.ticket.rating.RateManagerViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment;

/**
 * The rate manager dialog's base, over its Hilt base RateManagerFragmentBase (which shows fragment_rate_manager, fades
 * it and injects assistedFactory on attach): it holds what the dialog's glue reads of the dialog. The dialog's view-model
 * factory is RateManagerActionLambda's (kind 3: the view model is built, by kind 2, when first asked for).
 */
public abstract class BaseRateManagerFragment extends RateManagerFragmentBase {
    /** The assisted factory the Hilt base injects; RateManagerActionLambda kind 2 builds the view model over it. */
    public ProviderHandle2 assistedFactory;

    /** The dialog's view model, from the dialog's store through its view-model factory (the one the dialog observes). */
    public final Lazy<RateManagerViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(RateManagerViewModel.class), this::getViewModelStore,
            this::getDefaultViewModelCreationExtras, () -> ((RateManagerFragment) this).viewModelFactory);

    /** The dialog shown, which RateManagerActionLambda kind 1 cancels. */
    public Dialog g3;

    public BaseRateManagerFragment() {
        ((RateManagerFragment) this).viewModelFactory = (ViewModelProvider.Factory) new RateManagerActionLambda((RateManagerFragment) this, 3).invoke();
    }

    /** The dialog's arguments (the ticketId), which must be set. */
    public final Bundle W() {
        return requireArguments();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        g3 = super.onCreateDialog(savedInstanceState);
        return g3;
    }
}
