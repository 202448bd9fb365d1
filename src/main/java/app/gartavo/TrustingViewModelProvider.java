/*
 * Lazily supplies the device-trusting view model for a DeviceTrustingFragment. Kind 0 builds a new
 * DeviceTrustingViewModel each time it is invoked, wiring its repository from the app component.
 * Any other kind returns a LambdaViewModelFactory that wraps a kind-0 provider for the same
 * fragment.
 */
package app.gartavo;

import a9.FileNameUtils;

import b0.BundleUtils;

import app.network.callback.RetrofitProvider;

import kotlin.jvm.functions.Function0;

import ds.DevicesApi;

import circuitbreaker.AgreementRepository;

import app.orders.DevicesDataSource;

import app.install.ContextHolder;

import app.di.AppComponent;
import app.di.ProviderSwitch;
import app.di.ViewModelAssistedFactory;

import ru.zalsavel.feature_devices_api.presentation.model.DeviceTrustingInfo;
import ru.zalsavel.feature_devices_impl.presentation.trusting.DeviceTrustingFragment;

import kotlin.jvm.internal.Intrinsics;

import app.base.LambdaViewModelFactory;
import kotlin.jvm.internal.Lambda;

public final class TrustingViewModelProvider extends Lambda implements Function0 {
    public final int kind;
    public final DeviceTrustingFragment fragment;

    public TrustingViewModelProvider(DeviceTrustingFragment deviceTrustingFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = deviceTrustingFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DeviceTrustingFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    ViewModelAssistedFactory factory = fragment.viewModelAssistedFactory;
                    // An unset factory throws UninitializedPropertyAccessException, so the throw
                    // null after it is never reached.
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                        throw null;
                    }
                    // The info is read under the key "deviceTrustingInfo" from W(); a missing
                    // value fails with IllegalArgumentException.
                    Object serializable = BundleUtils.getSerializable(fragment.W(), "deviceTrustingInfo", DeviceTrustingInfo.class);
                    if (serializable == null) {
                        throw new IllegalArgumentException("info can not be null".toString());
                    }
                    DeviceTrustingInfo info = (DeviceTrustingInfo) serializable;
                    AppComponent component = factory.component;
                    ProviderSwitch providers = component.providers;
                    // Builds the DevicesApi from the component's Retrofit provider, then wraps it
                    // in a data source and a repository; every call makes fresh instances of all
                    // three.
                    DevicesApi api = (DevicesApi) FileNameUtils.createService("retrofit", (RetrofitProvider) providers.retrofitProvider.get(), DevicesApi.class, "create(...)");
                    DevicesDataSource dataSource = new DevicesDataSource(api);
                    AgreementRepository repository = new AgreementRepository(dataSource, 0);
                    // The dispatcher is set on the repository before the view model receives it.
                    repository.dispatcher = providers.getDispatcher();
                    ContextHolder appInfo = (ContextHolder) component.providers.appInfoProvider.get();
                    return new DeviceTrustingViewModel(info, repository, appInfo);
                }
            default:
                {
                    // The kind-0 provider is passed without being invoked here.
                    LambdaViewModelFactory creator = new LambdaViewModelFactory(new TrustingViewModelProvider(fragment, 0));
                    return creator;
                }
        }
    }
}
