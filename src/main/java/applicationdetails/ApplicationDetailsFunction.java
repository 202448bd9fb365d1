/*
 * One Function0 type serves several callbacks of the details dialog, and the index given at
 * construction picks which one. Index 0 reads the ApplicationModel from the fragment's arguments.
 * Indexes 1 to 3 run performAction. Index 4 builds the ApplicationDetailsViewModel, and any other
 * index returns a LambdaViewModelFactory that wraps a new index-4 instance. Indexes 2 and 3 reach
 * the view model only through Orbit intents, on the instance held by the fragment's viewModel.
 */
package applicationdetails;

import android.os.Parcelable;

import c7.f6_2;

import app.di.AppComponent;
import app.di.ProviderHandle5;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import ru.zalsavel.feature_applications_api.domain.model.ApplicationModel;
import ru.zalsavel.feature_applications_impl.presentation.details.ApplicationDetailsDialogFragment;

import app.base.LambdaViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ApplicationDetailsFunction extends Lambda implements Function0 {
    public final int index;
    public final ApplicationDetailsDialogFragment fragment;

    public ApplicationDetailsFunction(ApplicationDetailsDialogFragment applicationDetailsDialogFragment, int i2) {
        super(0);
        this.index = i2;
        this.fragment = applicationDetailsDialogFragment;
    }

    /**
     * invoke calls this only for indexes 1 to 3. Index 1 pops the navigation back stack, index 2
     * starts a ShowReceiptAction intent, and index 3 falls to the default branch, which starts an
     * AnnulReceiptAction intent.
     */
    public final void performAction() {
        int i2 = index;
        ApplicationDetailsDialogFragment fragment = this.fragment;
        switch (i2) {
            case 1:
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            case 2:
                KProperty[] kPropertyArr = ApplicationDetailsDialogFragment.bindingProperties;
                ApplicationDetailsViewModel applicationDetailsViewModel = (ApplicationDetailsViewModel) fragment.viewModel.getValue();
                SimpleSyntaxExtensionsKt.intent(applicationDetailsViewModel, new ShowReceiptAction(applicationDetailsViewModel, null));
                return;
            default:
                KProperty[] kPropertyArr2 = ApplicationDetailsDialogFragment.bindingProperties;
                ApplicationDetailsViewModel applicationDetailsViewModel2 = (ApplicationDetailsViewModel) fragment.viewModel.getValue();
                SimpleSyntaxExtensionsKt.intent(applicationDetailsViewModel2, new AnnulReceiptAction(applicationDetailsViewModel2, null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i2 = index;
        ApplicationDetailsDialogFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                // The application must have been put under this key when the dialog was opened. If
                // it is absent, an IllegalArgumentException is thrown instead of null being
                // returned.
                Parcelable parcelable = fragment.requireArguments().getParcelable("APPLICATION_DETAILS_ITEM_ARG_KEY");
                if (parcelable != null) {
                    return (ApplicationModel) parcelable;
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            case 1:
                performAction();
                return unit;
            case 2:
                performAction();
                return unit;
            case 3:
                performAction();
                return unit;
            case 4:
                // The fragment's injected factory handle supplies, through its component
                // dependencies, the settings repository that goes into the view model together
                // with the application model read from the arguments.
                ProviderHandle5 providerHandle5 = (ProviderHandle5) fragment.viewModelFactory;
                if (providerHandle5 != null) {
                    ApplicationModel application = fragment.getApplicationModel();
                    f6_2.l("access$getApplication(...)", application);
                    return new ApplicationDetailsViewModel(application, AppComponent.newSettingsRepository(providerHandle5.component.dependencies));
                }
                f6_2.R0("assistedFactory");
                throw null;
            default:
                // Any index above 4, for example 5, lands here, and creating the view model is
                // handed to a fresh index-4 callback wrapped in the factory.
                ApplicationDetailsFunction applicationDetailsFunction = new ApplicationDetailsFunction(fragment, 4);
                return new LambdaViewModelFactory(applicationDetailsFunction);
        }
    }
}
