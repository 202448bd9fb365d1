/*
 * ViewModelProvider factory that builds a ReplenishmentViewModel with all its collaborators. It
 * takes the dependency graph from the ReplenishmentCommand it is given, which it casts to
 * ListenerHolder. The saved-state handle comes from the creation extras, so state kept by the
 * owner reaches the view model. Every call builds new repositories and helpers; ViewModelProvider
 * calls create only when the owner's store has no model of that class.
 */
package app.base;

import a9.v1_2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.competition.ReplenishmentMappersKt;

import app.di.AppComponent;
import app.di.ListenerHolder;
import app.di.ProviderSwitch;

import app.holder.MultiRoleHolder;

import app.replenishment.ReplenishmentCommand;
import app.replenishment.ReplenishmentViewModel;

import app.transfer.ServiceWrapper;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import circuitbreaker.AgreementRepository;

import helpers.ReplenishmentHelper;

import profile.ProfileViewModel;

import replenishment.ReplenishmentFailureLogger;

import replenishment.api.TransferApi;

import servicetypes.ServiceTypeMapper;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Must be a ListenerHolder at runtime; create casts it and throws ClassCastException
     * otherwise.
     */
    public final ReplenishmentCommand viewModelFactory;

    public ViewModelFactory(ReplenishmentCommand replenishmentCommand) {
        Intrinsics.checkNotNullParameter(replenishmentCommand, "viewModelFactory");
        this.viewModelFactory = replenishmentCommand;
    }

    @Override
    public final ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras extras) {
        // modelClass is only null-checked: the returned model is a ReplenishmentViewModel whatever
        // class is asked for.
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
        ListenerHolder listenerHolder = (ListenerHolder) this.viewModelFactory;
        listenerHolder.getClass();
        Object obj = ReplenishmentViewModel.Companion;
        ProviderSwitch providerSwitch = listenerHolder.providerSwitch;
        AgreementRepository newPaymentApi = AppComponent.newPaymentApi(providerSwitch.appModule);
        AppComponent appComponent = providerSwitch.appModule;

        AgreementRepository agreementRepository = AppComponent.newIdentityRepository(appComponent);

        // This repository is built from providerSwitch.component's Retrofit and context
        // repository. The other AgreementRepository instances use providerSwitch.appModule.
        AppComponent contextProvider = providerSwitch.component;
        TransferApi transferApi = (TransferApi) v1_2.e("retrofit", (Retrofit) contextProvider.retrofitProvider.get(), TransferApi.class, "create(...)");
        ServiceWrapper serviceWrapper = new ServiceWrapper(transferApi);
        AgreementRepository agreementRepository1 = new AgreementRepository(serviceWrapper);
        agreementRepository1.contextRepository = contextProvider.newContextRepository();

        // A second hand-built AgreementRepository wraps the acquiring holder instead of the
        // transfer service. It also gets its contextRepository assigned right after construction.
        MultiRoleHolder multiRoleHolder = appComponent.createAcquiringHolder();
        AgreementRepository agreementRepository2 = new AgreementRepository(multiRoleHolder);
        agreementRepository2.contextRepository = appComponent.newContextRepository();

        ProfileViewModel profileViewModel = AppComponent.newProfileViewModel(appComponent);

        ServiceTypeMapper serviceTypeMapper = new ServiceTypeMapper();

        ReplenishmentHelper replenishmentHelper = new ReplenishmentHelper();

        ReplenishmentFailureLogger replenishmentFailureLogger = (ReplenishmentFailureLogger) appComponent.binding57.get();
        ReplenishmentMappersKt replenishmentMappersKt = new ReplenishmentMappersKt();

        // Four arguments share the type AgreementRepository (payment, identity, transfer-backed,
        // acquiring-backed), so swapping any of them still compiles.
        return new ReplenishmentViewModel(savedStateHandle, newPaymentApi, agreementRepository, agreementRepository1, agreementRepository2, profileViewModel, serviceTypeMapper, replenishmentHelper, replenishmentFailureLogger, replenishmentMappersKt);
    }
}
