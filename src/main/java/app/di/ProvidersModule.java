package app.di;

import a9.FileNameUtils;

import android.content.Context;

import app.orderdetails.OrderDetailsViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one SwitchingProvider2 per view-model id, 0 to 35. A field's name does not say what it
 * builds: streamProvider builds AppInfoViewModel (id 0) and pushProvider builds
 * TinEditingViewModel (id 34).
 */
public final class ProvidersModule implements ic.ViewModelComponentBase, lc.ComponentEntryPoint {
    public final AppComponent component;
    public final app.competition.ReplenishmentMappersKt helper;
    public final SwitchingProvider2 adapterProvider;
    public final SwitchingProvider2 apiProvider;
    public final SwitchingProvider2 authProvider;
    public final SwitchingProvider2 balanceProvider;
    public final SwitchingProvider2 cartProvider;
    public final SwitchingProvider2 chatProvider;
    public final SwitchingProvider2 driverProvider;
    public final SwitchingProvider2 feedProvider;
    public final SwitchingProvider2 geoProvider;
    public final SwitchingProvider2 historyProvider;
    public final SwitchingProvider2 listProvider;
    public final SwitchingProvider2 locationProvider;
    public final SwitchingProvider2 mapProvider;
    public final SwitchingProvider2 notifyProvider;
    public final SwitchingProvider2 orderProvider;
    public final SwitchingProvider2 pageProvider;
    public final SwitchingProvider2 parserProvider;
    public final SwitchingProvider2 paymentProvider;
    public final SwitchingProvider2 profileProvider;
    public final SwitchingProvider2 promoProvider;
    public final SwitchingProvider2 pushProvider;
    public final SwitchingProvider2 taxPermissionProvider;
    public final SwitchingProvider2 ratingProvider;
    public final SwitchingProvider2 repositoryProvider;
    public final SwitchingProvider2 requestProvider;
    public final SwitchingProvider2 routeProvider;
    public final SwitchingProvider2 searchProvider;
    public final SwitchingProvider2 sessionProvider;
    public final SwitchingProvider2 settingsProvider;
    public final SwitchingProvider2 settingsStore;
    public final SwitchingProvider2 signerProvider;
    public final SwitchingProvider2 storageProvider;
    public final SwitchingProvider2 streamProvider;
    public final SwitchingProvider2 supportProvider;
    public final SwitchingProvider2 tariffProvider;
    public final SwitchingProvider2 trackingProvider;
    public final SwitchingProvider2 companyTermsProvider;
    /** The arguments of the screen whose view model is built (set by ViewModelComponentFactory). */
    public androidx.lifecycle.SavedStateHandle savedStateHandle;

    /**
     * component and helper are assigned before any provider is created. Providers keep a reference
     * to this module and read those fields only when get() runs.
     */
    public ProvidersModule(AppComponent appComponent, ComponentModule componentModule, app.competition.ReplenishmentMappersKt helper) {
        this.component = appComponent;
        this.helper = helper;
        // Each id is used exactly once, and each must have a matching case in
        // SwitchingProvider2.get().
        this.streamProvider = new SwitchingProvider2(appComponent, this, 0);
        this.listProvider = new SwitchingProvider2(appComponent, this, 1);
        this.parserProvider = new SwitchingProvider2(appComponent, this, 2);
        this.adapterProvider = new SwitchingProvider2(appComponent, this, 3);
        this.requestProvider = new SwitchingProvider2(appComponent, this, 4);
        this.apiProvider = new SwitchingProvider2(appComponent, this, 5);
        this.pageProvider = new SwitchingProvider2(appComponent, this, 6);
        this.sessionProvider = new SwitchingProvider2(appComponent, this, 7);
        this.repositoryProvider = new SwitchingProvider2(appComponent, this, 8);
        this.signerProvider = new SwitchingProvider2(appComponent, this, 9);
        this.cartProvider = new SwitchingProvider2(appComponent, this, 10);
        this.orderProvider = new SwitchingProvider2(appComponent, this, 11);
        this.profileProvider = new SwitchingProvider2(appComponent, this, 12);
        this.feedProvider = new SwitchingProvider2(appComponent, this, 13);
        this.searchProvider = new SwitchingProvider2(appComponent, this, 14);
        this.mapProvider = new SwitchingProvider2(appComponent, this, 15);
        this.routeProvider = new SwitchingProvider2(appComponent, this, 16);
        this.tariffProvider = new SwitchingProvider2(appComponent, this, 17);
        this.balanceProvider = new SwitchingProvider2(appComponent, this, 18);
        this.authProvider = new SwitchingProvider2(appComponent, this, 19);
        this.driverProvider = new SwitchingProvider2(appComponent, this, 20);
        this.notifyProvider = new SwitchingProvider2(appComponent, this, 21);
        this.chatProvider = new SwitchingProvider2(appComponent, this, 22);
        this.supportProvider = new SwitchingProvider2(appComponent, this, 23);
        this.geoProvider = new SwitchingProvider2(appComponent, this, 24);
        this.trackingProvider = new SwitchingProvider2(appComponent, this, 25);
        this.paymentProvider = new SwitchingProvider2(appComponent, this, 26);
        this.settingsProvider = new SwitchingProvider2(appComponent, this, 27);
        this.locationProvider = new SwitchingProvider2(appComponent, this, 28);
        this.ratingProvider = new SwitchingProvider2(appComponent, this, 29);
        this.promoProvider = new SwitchingProvider2(appComponent, this, 30);
        this.storageProvider = new SwitchingProvider2(appComponent, this, 31);
        this.historyProvider = new SwitchingProvider2(appComponent, this, 32);
        this.settingsStore = new SwitchingProvider2(appComponent, this, 33);
        this.pushProvider = new SwitchingProvider2(appComponent, this, 34);
        this.taxPermissionProvider = new SwitchingProvider2(appComponent, this, 35);
        this.companyTermsProvider = new SwitchingProvider2(appComponent, this, 36);
    }

    /** The view models this component builds, in the order of their ids in SwitchingProvider2 (0 to 35). */
    public static final Class<?>[] VIEW_MODELS = {
            app.appinfo.ui.AppInfoViewModel.class,
            applications.ApplicationsViewModel.class,
            app.telrivel.TelriVelViewModel.class,
            talsarix.BankCardTalsaRixViewModel.class,
            companies2.CompaniesViewModel.class,
            contacts.ContactsViewModel.class,
            email.editing.EmailEditingViewModel.class,
            app.fullname.FullNameEditingViewModel.class,
            app.balance.presentation.BalanceViewModel.class,
            c00.PinCodeViewModel.class,
            app.belvavia.BelvaViaViewModel.class,
            news.continuations.CompanySelectionViewModel.class,
            app.loading2.MainViewModel.class,
            news.presentation.NewsViewModel.class,
            OrderDetailsViewModel.class,
            app.citysearch.CitySearchViewModel.class,
            app.orders.map.OrdersMapViewModel.class,
            app.hilt.OrdersScheduleViewState.class,
            orders2.OrdersViewModel.class,
            pin.OtpViewModel.class,
            app.profile.ProfileViewModel.class,
            app.referrals.state.ReferralsCommonViewModel.class,
            app.referrals4.ReferralsLinesViewModel.class,
            referrals.terms.ReferralsTermsViewModel.class,
            obrario.ObraRioViewModel.class,
            app.requisites.RequisitesViewModel.class,
            talbenex.confirm.ConfirmationViewModel.class,
            ry.SplashViewModel.class,
            uy.SettingsViewModel.class,
            q00.StatusViewModel.class,
            app.loading.ResultViewModel.class,
            tickets.presentation.TicketsViewModel.class,
            app.ticket.topics.TicketTopicsViewModel.class,
            app.tickets.TicketCreationViewModel.class,
            app.screens.TinEditingViewModel.class,
            taxpermission.TaxPermissionViewModel.class,
            agreement2.CompanyTermsViewModel.class
    };

    /** Hilt's key set: each view model that the DI builds (HiltViewModelFactory hands the others to the fragment's own factory). */
    public static java.util.Map<Class<?>, Boolean> keySet() {
        java.util.Map<Class<?>, Boolean> keys = new java.util.HashMap<>();
        for (Class<?> viewModel : VIEW_MODELS) {
            keys.put(viewModel, Boolean.TRUE);
        }
        return keys;
    }

    /** Hilt's view-model map: a screen's view model class to the provider that builds it here. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        SwitchingProvider2[] providers = {streamProvider, listProvider, parserProvider, adapterProvider, requestProvider, apiProvider, pageProvider, sessionProvider, repositoryProvider, signerProvider, cartProvider, orderProvider, profileProvider, feedProvider, searchProvider, mapProvider, routeProvider, tariffProvider, balanceProvider, authProvider, driverProvider, notifyProvider, chatProvider, supportProvider, geoProvider, trackingProvider, paymentProvider, settingsProvider, locationProvider, ratingProvider, promoProvider, storageProvider, historyProvider, settingsStore, pushProvider, taxPermissionProvider, companyTermsProvider};
        java.util.Map map = new java.util.HashMap<>();
        for (int id = 0; id < providers.length; id++) {
            map.put(VIEW_MODELS[id], providers[id]);
        }
        return map;
    }

    /** No view model of the app takes assisted arguments through Hilt (the screens that do build theirs with their own factories). */
    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return java.util.Collections.emptyMap();
    }

    /**
     * Builds a new repository on every call. Only the CacheStore can be shared, and whether it is
     * depends on what the registry returns.
     */
    public static circuitbreaker.AgreementRepository buildCacheProvider(ProvidersModule providersModule) {
        AppComponent appComponent = providersModule.component;
        api.ReferralApi referralsDataSource = AppComponent.newReferralApi(appComponent);
        app.competition.ReplenishmentMappersKt replenishmentMappersKt = new app.competition.ReplenishmentMappersKt();
        mapping.ServiceTypeMapper serviceTypeMapper = new mapping.ServiceTypeMapper();
        // Three distinct ServiceTypeMapper instances are passed. RequestHolder takes them as
        // separate arguments.
        mapping.ServiceTypeMapper serviceTypeMapper2 = new mapping.ServiceTypeMapper();
        mapping.ServiceTypeMapper serviceTypeMapper3 = new mapping.ServiceTypeMapper();
        app.ticket.cache.CacheRegistry cacheRegistry = (app.ticket.cache.CacheRegistry) appComponent.cacheHolderProvider.get();
        // The registry is checked before obtain() is called on it.
        Intrinsics.checkNotNullParameter(cacheRegistry, "cacheHolder");
        cache.factory.CacheFactory cacheFactory = cache.factory.CacheFactory.INSTANCE;
        // The store is requested by its class, with CacheFactory.INSTANCE as the factory, so every
        // call asks the registry under the same class key.
        store.CacheStore cacheStore = (store.CacheStore) cacheRegistry.getOrCreate(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(store.CacheStore.class), cacheFactory);
        requests.RequestHolder requestHolder = new requests.RequestHolder(referralsDataSource, replenishmentMappersKt, serviceTypeMapper, serviceTypeMapper2, serviceTypeMapper3, cacheStore);
        circuitbreaker.AgreementRepository agreementRepository = new circuitbreaker.AgreementRepository(requestHolder);
        // The dispatcher is assigned after construction and before the repository is returned.
        agreementRepository.dispatcher = appComponent.dispatcher();
        return agreementRepository;
    }

    /**
     * Builds a new ProfileComponent on every call. newDalvolioApi and newGeoApi are each called
     * twice, and contextProvider is read twice for the remote source.
     */
    public static app.profile3.ProfileComponent buildStorageService(ProvidersModule providersModule) {
        AppComponent appComponent = providersModule.component;
        app.reducers.TicketsRemoteSource ticketsRemoteSource = new app.reducers.TicketsRemoteSource((Context) appComponent.contextProvider.get(), AppComponent.newDalvolioApi(appComponent), (Context) appComponent.contextProvider.get(), new app.ticket.mapping.TicketModelMapper(),
                new app.ticket.mapping.TicketMessageMapper(new app.ticket.mapping.AttachmentMapper()), appComponent.newGeoApi());
        push.tokens.PushTokenApi pushTokenApi = new push.tokens.PushTokenApi((app.ticket.cache.CacheRegistry) appComponent.cacheHolderProvider.get(), AppComponent.newDalvolioApi(appComponent), new app.ticket.mapping.TicketHolder(new app.ticket.mapping.TicketTopicMapper()));
        // Ticket settings come from a component provider. The rest of this graph is built fresh.
        app.beltevan.ProfileRepository ticketSettings = AppComponent.newSecurityRepository(appComponent);
        app.dalvolio.DalvolioPreferences dalvolioPreferences = appComponent.newGeoApi();
        app.profile3.ProfileComponent profileComponent = new app.profile3.ProfileComponent(ticketsRemoteSource, pushTokenApi, ticketSettings, dalvolioPreferences);
        // The dispatcher must be set before the component is returned, since the constructor does
        // not take it.
        profileComponent.dispatcher = appComponent.dispatcher();
        return profileComponent;
    }

    /**
     * Builds a new balance repository graph on every call, so callers that invoke it twice hold
     * independent instances.
     */
    public final circuitbreaker.AgreementRepository buildFormProvider() {
        AppComponent appComponent = this.component;
        push.tokens.PushTokenApi pushTokenApi = new push.tokens.PushTokenApi(appComponent.newBalanceApi(),
                new com.google.android.material.datepicker.c_2(new listmapping.ListMapper(new mappers.TypedMapper(new mapping.ServiceTypeMapper(), 2), 0),
                new listmapping.ListMapper(new app.balance.mapping.BalanceResponseMapper(new balance.BalanceMessageMapper())), new listmapping.ListMapper(new valuemapping.FilterMapper()), new mapping.ServiceTypeMapper(), new valuemapping.NullableMapper(),
                new app.competition.ReplenishmentMappersKt(), new app.applications.mapping.ApplicationsWrapperMapper(new app.applications.mapping.ApplicationRespMapper(new app.applications.mapping.IconMapperHolder(new mapping.ServiceTypeMapper())), 1), new valuemapping.ValueMapper(new valuemapping.OptionalMapper())),
                new mapping.ServiceTypeMapper());
        // The repository keeps its default kind (0).
        circuitbreaker.AgreementRepository agreementRepository = new circuitbreaker.AgreementRepository(pushTokenApi);
        agreementRepository.dispatcher = appComponent.dispatcher();
        return agreementRepository;
    }
}
