package app.di;

import android.content.Context;

import api.ApiDependencies;

import appcache.AppCache;

import appdeps.AppDependencies;

import app.applications.mapping.ApplicationRespMapper;
import app.applications.mapping.ApplicationsWrapperMapper;
import app.applications.mapping.IconMapperHolder;

import applicationsapi.RetrofitApi;

import appinfo.AppInfoProvider;

import auth.AuthHolder;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import balance.BalanceMessageMapper;
import app.balance.mapping.BalanceResponseMapper;

import wallet.api.WalletBalancesApi;

import balancedata.BalanceRepository;

import basemapping.DefaultMapper;

import kotlin.jvm.internal.Reflection;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

import provision.Lazy;

import app.ticket.cache.CacheRegistry;

import companies.CompanyInteractor;

import companystore.CompaniesStore;

import componentholder.ComponentHolder;
import componentholder.NoopComponentHolder;

import app.dependencies.ConfigHolder;

import connectivity.ConnectivityInfo;

import app.install.ContextHolder;

import data.Network;

import dates.DateMapper;

import dependencies.CacheDependencies;
import dependencies.RequestProvider;

import dispatchers.DispatcherProvider;

import app.collections.SharedItemList;

import editorjsapi.RalnoRelApi;

import factories.IntFactory;
import factories.ObjectFactory;

import finance.FinanceRepository;

import financeapi.FinanceApi;

import financemapping.AccountMapper;
import financemapping.AmountListMapper;
import financemapping.AmountMapper;
import financemapping.CardListMapper;
import financemapping.CardMapper;
import financemapping.FinanceMapper;
import financemapping.FinanceOperationsMapper;

import headers.HeaderInterceptor;

import wiring.AppComponentHolder;

import valbelio.ValbeLioApi;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import interactor.JsonFactory;

import app.network.interceptor.RequestModeInterceptor;

import json.ClassAdapter;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jwd.JwdInteractor;

import jwdapi.JwdApi;

import jwdcache.JwdCacheFactory;

import jwdstore.JwdCache;

import listmapping.ListMapper;

import location.LocationSource;
import app.location3.DefaultInstance;

import location2.LocationRepository;

import mappers.FactoryMapper;
import mappers.TypedMapper;

import mapping.ServiceTypeMapper;

import app.flow2.MoreModulesRepository;

import ru.zalsavel.feature_more_impl.data.model.module.MoreModule;

import app.storage2.CacheFactory;

import moremodulesmapping.ModuleItemMapper;
import moremodulesmapping.ModuleSectionMapper;
import moremodulesmapping.MoreModulesMapper;


import app.viewmodel.OtpConfirmationHost;

import network.PushApi;
import network.RetrofitCreator;

import notificationconfig.NotificationConfig;

import notification.NotificationChannelCreator;

import dalvolio.DalvolioApi;



import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import brisabex.ProfileMapper;
import brisabex.TaxMapper;

import providers.CollectionUtils;

import provision.Lazies;
import kotlin.jvm.internal.Intrinsics;

import push.token.PushTokenManager;
import push.tokens.PushTokenApi;

import app.more.MoreModulesApi;

import repository.RemoteRepository;

import requestapi.RequestApi;

import requestcache.RequestCache;

import requestcachefactory.RequestCacheFactory;

import requestholder.RequestHolder;

import requestmapping.RequestItemMapper;
import requestmapping.RequestListMapper;
import requestmapping.RequestStatusMapper;
import app.dependencies.ServiceHolder;

import requisites.RequisitesStore;
import requisites.RequisiteRepository;
import parser.ApiErrorParser;
import app.auth.events.AuthEventLogger;
import app.pin3.PinSecurityRepository;
import app.wallet.network.WalletApi;
import circuitbreaker.AgreementRepository;
import data.CompaniesMapper;
import data.CompanyPrefs;

import contractor.sync.RequisitesInteractor;

import rnapi.RnApi;

import rncache.RnCache;

import rncachefactory.RnCacheFactory;

import ru.sollazo.feature_technical_support.tickets.data.DalvolioAdapter;
import ru.zalsavel.core.data.entity.TypedEntity;
import ru.zalsavel.core.data.security.PinStorage;
import ru.zalsavel.core.domain.entity.BlockType;
import ru.zalsavel.core_ralnorel.data.adapter.RalnoRelListTypeJsonAdapter;
import ru.zalsavel.feature_home.data.model.ActivityHistoryModuleResp;
import ru.zalsavel.feature_home.data.model.BalanceListModuleResp;
import ru.zalsavel.feature_home.data.model.BalanceModuleResp;
import ru.zalsavel.feature_home.data.model.BannerListModuleResp;
import ru.zalsavel.feature_home.data.model.CompetitionModuleResp;
import ru.zalsavel.feature_home.data.model.HomeMenuBarModuleResp;
import ru.zalsavel.feature_home.data.model.TaxesModuleResp;
import ru.zalsavel.feature_home.data.model.TaxiSystemBannerModuleResp;
import ru.zalsavel.feature_home.domain.model.HomeModuleType;
import ru.zalsavel.feature_more_impl.data.model.module.AdditionalModuleResp;
import ru.zalsavel.feature_more_impl.data.model.module.ContactsModuleResp;
import ru.zalsavel.feature_more_impl.data.model.module.FeedbackSupportModuleResp;
import ru.zalsavel.feature_more_impl.data.model.module.LegalFormModuleResp;
import ru.zalsavel.feature_more_impl.data.model.module.ProfileModuleResp;
import ru.zalsavel.feature_more_impl.data.model.module.RequisitesModuleResp;
import ru.zalsavel.feature_more_impl.data.model.module.TechnicalSupportModuleResp;
import ru.zalsavel.feature_referrals.presentation.jsadapter.model.ReferralCustomParagraphBlockType;
import ru.zalsavel.feature_referrals.presentation.jsadapter.model.ReferralCustomParagraphData;

import security.SecurityInteractor;

import services.ServiceDependencies;

import session.SessionHolder;

import app.settings.AppPrefs;
import app.settings.StateMapper;

import settingsstore.SettingsStore;

import suggestions.SuggestionsRepository;

import suggestionsapi.SuggestionsApi;

import suggestionsmapping.SuggestionItemMapper;
import suggestionsmapping.SuggestionListMapper;
import suggestionsmapping.SuggestionQueryMapper;

import termscache.TermsCache;

import termsmapping.TermsMapper;

import util.FileNameUtils;

import valuemapping.FilterMapper;
import valuemapping.NullableMapper;
import valuemapping.OptionalMapper;
import valuemapping.ValueMapper;

import wallet.terms.WalletTermsApi;

import walletterms.WalletTermsInteractor;

import withdrawal.WithdrawalRepository;

import withdrawalapi.WithdrawalApi;

import withdrawalmapping.LimitMapper;
import withdrawalmapping.WithdrawalMapper;

import work.upstarts.editorjskit.models.EJAbstractCustomBlock;
import work.upstarts.moshiparser.EJBlockAdapter;

/**
 * Application dependency graph: wires HTTP clients, APIs, repositories and interactors.
 * Each binding is resolved through a {@link SwitchingProvider} identified by its binding id.
 */
public final class AppComponent implements ApiDependencies, RequestProvider, CacheDependencies, ServiceDependencies, ComponentMarker, AppDependencies,
        app.auth3.ApplicationComponent,
        replenishment.ReplenishmentFragment_GeneratedInjector,
        app.hilt.OrdersScheduleFragment_GeneratedInjector, userorders.UserOrdersFragment2_GeneratedInjector,
        solsadex.SolsaDexVerificationFragment_GeneratedInjector, email.EmailEditingFragment_GeneratedInjector,
        fullname.FullNameEditingFragment_GeneratedInjector, profile.ProfileFragment_GeneratedInjector, tin.TinEditingFragment_GeneratedInjector,
        referralscommon.ReferralsCommonFragment_GeneratedInjector, referralslines.ReferralsLinesFragment_GeneratedInjector,
        referrals.ReferralsFragment_GeneratedInjector, referralsterms.ReferralsTermsFragment_GeneratedInjector,
        talsarix.TalsaRixFragment_GeneratedInjector, bankcard.BankCardRequisiteCreationFragment_GeneratedInjector,
        requisites.RequisitesFragment_GeneratedInjector, telrivel.TelriVelFragment_GeneratedInjector,
        companyterms.CompanyTermsFragment_GeneratedInjector, withdrawal.WithdrawalFragment_GeneratedInjector,
        app.bootstrap.ComponentBase, app.citysearch.OrdersCitySearchFragment_GeneratedInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        applicationdetails.ApplicationDetailsDialogFragmentInjector, app.flow.WithdrawalConditionFragmentInjector, app.ratemanager.ui.ComponentEntryPoint,
        dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Each Lazy field below is tied to a numeric binding id in the constructor, and that id
     * decides what get() returns. The field name does not, and several names differ from their
     * ids: httpClientProvider is id 6, retrofitProvider id 5, suggestionsHttpClientProvider id 7,
     * rnRetrofitProvider id 32 and requisitesStoreProvider id 31. Callers cast every get() result,
     * so pointing a field at the wrong id fails with ClassCastException on the first get().
     */
    public final AppComponent self = this;
    public final ContextHolder contextHolder;
    public final ServiceTypeMapper appCacheModule;
    public final StateMapper stateMapper;
    public final ServiceTypeMapper serviceTypeMapper;
    public final ObjectFactory dalvolioModule;
    public final ServiceTypeMapper suggestionsModule;
    public final ServiceTypeMapper secondaryTypeMapper;
    public final Lazy binding4;
    public final Lazy binding3;
    public final Lazy binding2;
    public final Lazy binding1;
    public final Lazy binding0;
    public final Lazy contextProvider;
    public final Lazy binding9;
    public final Lazy suggestionsHttpClientProvider;
    public final Lazy binding11;
    public final Lazy binding17;
    public final Lazy binding19;
    public final Lazy binding21;
    public final Lazy binding20;
    public final Lazy binding18;
    public final Lazy binding23;
    public final Lazy moshiProvider;
    public final Lazy retrofitCreatorProvider;
    public final Lazy binding22;
    public final Lazy binding16;
    public final Lazy binding26;
    public final Lazy binding15;
    public final Lazy binding14;
    public final Lazy binding13;
    public final Lazy binding12;
    public final Lazy binding10;
    public final Lazy binding27;
    public final Lazy binding28;
    public final Lazy binding29;
    public final Lazy httpClientProvider;
    public final Lazy retrofitProvider;
    public final Lazy cacheHolderProvider;
    public final Lazy rnRetrofitProvider;
    public final Lazy requisitesStoreProvider;
    public final Lazy sessionHolderProvider;
    public final Lazy companiesStoreProvider;
    public final Lazy binding37;
    public final Lazy binding36;
    public final Lazy pinStorageProvider;
    public final Lazy binding39;
    public final Lazy binding41;
    public final Lazy binding42;
    public final Lazy binding44;
    public final Lazy binding45;
    public final Lazy binding43;
    public final Lazy authHolderProvider;
    /**
     * This one provider instance, id 35, is kept as a field because both switchingLazy and
     * switchingLazy2 wrap it. Both therefore resolve binding 35.
     */
    public final SwitchingProvider switchingProvider;
    public final Lazy switchingLazy;
    public final Lazy binding46;
    public final Lazy binding48;
    public final Lazy binding47;
    public final Lazy binding49;
    public final Lazy binding50;
    public final Lazy settingsStoreProvider;
    public final Lazy switchingLazy2;
    public final Lazy termsCacheProvider;
    public final Lazy binding53;
    public final Lazy binding54;
    public final Lazy binding55;
    public final Lazy binding56;
    public final Lazy binding57;
    public final Lazy binding58;
    public final Lazy configHolderProvider;
    /** The withdrawal screen's router (its navigation events). */
    public final javax.inject.Provider<di.WithdrawalRouter> providerSlot32 = di.WithdrawalRouter::new;
    /** The top-up screen's view-model factory argument (ReplenishmentFragment.viewModelFactory): this component behind its provider switch. */
    public final javax.inject.Provider<app.replenishment.ReplenishmentCommand> providerSlot26 = () -> new ListenerHolder(new ProviderSwitch(this));
    /**
     * Hilt's view-model factory for the fragments this component injects: the view models ProvidersModule builds
     * (getHiltViewModelMap), each in a view-model component of its own.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ProvidersModule.keySet(), new ViewModelComponentFactory(this));
    }

    /** The street search's assisted view-model holder (OrdersStreetSearchFragment.moduleHolder, set by its Hilt base app.bootstrap.ComponentFragment): this component behind its provider switch. */
    public final javax.inject.Provider<ModuleHolder> providerSlot21 = () -> new ModuleHolder(new ProviderSwitch(this));
    /** The user's orders page's view-model factory (UserOrdersFragment2.viewModelFactory): over the orders request executor. */
    public final javax.inject.Provider<di.UserOrdersNavigator> providerSlot22 = () -> new di.UserOrdersNavigator(newOrdersRequestRepository());
    /** The timesheet photo screen's view-model factory (SolsaDexVerificationFragment.navigator): over the orders request executor. */
    public final javax.inject.Provider<di.SolsaDexVerificationNavigator> providerSlot23 = () -> new di.SolsaDexVerificationNavigator(newOrdersRequestRepository());
    /** The referrals list screen's filterState: this component behind its provider switch. */
    public final javax.inject.Provider<ReceiverHolder> providerSlot25 = () -> new ReceiverHolder(new ProviderSwitch(this));
    /** The requisite creation form's view-model factory (TalsaRixFragment.viewModelFactory), on the requisites source, profile and trackers that the bank card form's view model takes too. */
    public final javax.inject.Provider<di.RequisiteFormViewModelFactory> providerSlot29 = () -> new di.RequisiteFormViewModelFactory(newLocationRepository(this), newSecurityRepository(this), (app.coroutine.FunctionSet) ((AppComponent) this).functionSetProvider.get());
    /** The bank search's view-model factory (BanksSearchFragment.presenterFactory, set by search.BaseSearchFragment), on the requisites source. */
    public final javax.inject.Provider<di.BanksSearchViewModelFactory> banksSearchViewModelFactoryProvider = () -> new di.BanksSearchViewModelFactory(newLocationRepository(this));
    /** The operation details dialog's assisted view-model factory (ApplicationDetailsDialogFragment.viewModelFactory): this component behind its provider switch. */
    public final javax.inject.Provider<ApplicationDetailsViewModelFactory> applicationDetailsViewModelFactoryProvider = () -> new ProviderHandle5(new ProviderSwitch(this));
    /** The withdrawal conditions sheet's view-model factory (WithdrawalConditionFragment.viewModelFactory). */
    public final javax.inject.Provider<WithdrawalConditionViewModelFactory> withdrawalConditionViewModelFactoryProvider = WithdrawalConditionViewModelFactory::new;
    /** The rate manager dialog's assisted view-model factory (RateManagerFragmentBase sets it on the dialog): this component behind its provider switch. */
    public final javax.inject.Provider<ProviderHandle2> assistedFactoryProvider = () -> new ProviderHandle2(new ProviderSwitch(this));

    /** The support desk the rate manager dialog's view model sends the rating to (RateManagerActionLambda kind 2). */
    public static app.reducers.TechSupportDataSource createDependency(AppComponent component) {
        return ProvidersModule.buildStorageService(new ProvidersModule(component, new ComponentModule(), new app.competition.ReplenishmentMappersKt())).repository;
    }
    public final Lazy binding60;
    public final Lazy binding61;
    public final Lazy binding62;
    public final Lazy binding63;
    public final Lazy binding64;

    /**
     * Names the other classes read; each is the same module or binding as the field it is set from (by the
     * id SwitchingProvider builds), so a scoped binding stays one instance under every name.
     */
    public final ContextHolder appContextHolder;
    /** The app info that the info message screen's view model takes (app.infomessage.ViewModelFactoryProvider): the application's context holder. */
    public final javax.inject.Provider<ContextHolder> appInfoProvider = () -> ((AppComponent) this).appContextHolder;
    /** The info message screen's assisted view-model factory (InfoMessageFragment.viewModelAssistedFactory): this component behind its provider switch. */
    public final javax.inject.Provider<di.ViewModelAssistedFactory> infoMessageFactoryProvider = () -> new di.ViewModelAssistedFactory(new ProviderSwitch(this));
    public final ServiceTypeMapper retrofitFactory;
    public final ServiceTypeMapper failureModule;
    public final StateMapper firebaseModule;
    public final Lazy<facade.AnalyticsFacade> performanceAnalytics;
    public final Lazy analyticsManagerProvider;
    public final Lazy statistTrackerProvider;
    public final Lazy analyticsClientManagerProvider;
    public final Lazy analyticsPrefsHolderProvider;
    public final Lazy okHttpClientProvider;
    public final Lazy commonOkHttpClientProvider;
    public final Lazy userAgentProvider;
    public final Lazy authenticatorProvider;
    public final Lazy preferenceHolderProvider;
    public final Lazy tokenRefresherProvider;
    public final Lazy authTokenApiProvider;
    public final Lazy authRetrofitProvider;
    public final Lazy authOkHttpClientProvider;
    public final Lazy circuitBreakerInterceptorProvider;
    public final Lazy circuitBreakerTrackerProvider;
    public final Lazy eventTrackersProvider;
    public final Lazy firstEventTrackerProvider;
    public final Lazy secondEventTrackerProvider;
    public final Lazy firebaseAnalyticsProvider;
    public final Lazy credentialsApiProvider;
    public final Lazy credentialsOkHttpClientProvider;
    public final Lazy jsonConverterProvider;
    public final Lazy refreshTokenHeaderInterceptorProvider;
    public final Lazy authHeaderInterceptorProvider;
    public final Lazy requestFailureReporterProvider;
    public final Lazy cacheRegistryProvider;
    public final Lazy bankRetrofitProvider;
    public final Lazy<auth.AuthInteractor> authInteractor;
    public final Lazy authInteractorProvider;
    public final Lazy authRepositoryProvider;
    public final Lazy walletAuthApiProvider;
    public final Lazy cryptoManagerProvider;
    public final Lazy authEventLoggerProvider;
    public final Lazy pushTokenManagerProvider;
    public final Lazy firstPushProvider;
    public final Lazy secondPushProvider;
    public final Lazy pushTokenReceiverProvider;
    public final Lazy pushTokenApiProvider;
    public final Lazy pushErrorReporterProvider;
    public final Lazy resultHolderProvider;
    /**
     * The competition screens' close-navigation events (binding 53), analytics (binding 54) and stage changes
     * (binding 55) under the names their assisted factories read.
     */
    public final Lazy eventChannel, eventChannelProvider, closeNavigationReceiverProvider;
    public final Lazy resultHolder, competitionAnalyticsProvider;
    public final Lazy containerEventChannel, containerEventChannelProvider, stageChangeReceiverProvider;
    /** The competitions' API with the stage they keep in memory between screens, shared by their repositories. */
    private repository.CompetitionRetrofitHolder competitionHolder;
    public final Lazy storeHolderProvider;
    public final Lazy itemContextProvider;
    /** The application context (binding 8) and the deep-link navigator (binding 48) under the names the fragments read. */
    public final Lazy applicationContextProvider;
    public final Lazy deepLinkNavigatorProvider;
    /** The code confirmation screen's view-model factory, over the auth repository (35) and the auth events (39). */
    public final javax.inject.Provider<ProviderHandle7> providerSlot7;

    /**
     * Modules are only stored here. suggestionsModule, dalvolioModule and appCacheModule are later
     * dereferenced with getClass(), so a null one fails with NullPointerException when its binding
     * is first built, not at construction.
     */
    public AppComponent(StateMapper stateMapper, ContextHolder contextHolder, ServiceTypeMapper suggestionsModule, ServiceTypeMapper serviceTypeMapper, ServiceTypeMapper appCacheModule, ServiceTypeMapper secondaryTypeMapper, ObjectFactory dalvolioModule) {
        this.contextHolder = contextHolder;
        this.appCacheModule = appCacheModule;
        this.stateMapper = stateMapper;
        this.serviceTypeMapper = serviceTypeMapper;
        this.dalvolioModule = dalvolioModule;
        this.suggestionsModule = suggestionsModule;
        this.secondaryTypeMapper = secondaryTypeMapper;
        // The constructor itself calls no get(). Ids are wired in two forms, Lazies.of over a
        // SwitchingProvider or CollectionUtils.lazyOf(this, id). Keep each field's id unchanged
        // when renaming, reordering or switching a field between the two forms.
        binding4 = Lazies.of(new SwitchingProvider(this, 4));
        binding3 = Lazies.of(new SwitchingProvider(this, 3));
        binding2 = CollectionUtils.lazyOf(this, 2);
        binding1 = CollectionUtils.lazyOf(this, 1);
        binding0 = CollectionUtils.lazyOf(this, 0);
        contextProvider = Lazies.of(new SwitchingProvider(this, 8));
        binding9 = CollectionUtils.lazyOf(this, 9);
        suggestionsHttpClientProvider = CollectionUtils.lazyOf(this, 7);
        binding11 = Lazies.of(new SwitchingProvider(this, 11));
        binding17 = CollectionUtils.lazyOf(this, 17);
        binding19 = Lazies.of(new SwitchingProvider(this, 19));
        binding21 = CollectionUtils.lazyOf(this, 21);
        binding20 = Lazies.of(new SwitchingProvider(this, 20));
        binding18 = Lazies.of(new SwitchingProvider(this, 18));
        binding23 = CollectionUtils.lazyOf(this, 23);
        moshiProvider = CollectionUtils.lazyOf(this, 24);
        retrofitCreatorProvider = Lazies.of(new SwitchingProvider(this, 25));
        binding22 = CollectionUtils.lazyOf(this, 22);
        binding16 = Lazies.of(new SwitchingProvider(this, 16));
        binding26 = Lazies.of(new SwitchingProvider(this, 26));
        binding15 = CollectionUtils.lazyOf(this, 15);
        binding14 = CollectionUtils.lazyOf(this, 14);
        binding13 = CollectionUtils.lazyOf(this, 13);
        binding12 = Lazies.of(new SwitchingProvider(this, 12));
        binding10 = CollectionUtils.lazyOf(this, 10);
        binding27 = Lazies.of(new SwitchingProvider(this, 27));
        binding28 = Lazies.of(new SwitchingProvider(this, 28));
        binding29 = CollectionUtils.lazyOf(this, 29);
        httpClientProvider = CollectionUtils.lazyOf(this, 6);
        retrofitProvider = CollectionUtils.lazyOf(this, 5);
        cacheHolderProvider = Lazies.of(new SwitchingProvider(this, 30));
        rnRetrofitProvider = CollectionUtils.lazyOf(this, 32);
        requisitesStoreProvider = CollectionUtils.lazyOf(this, 31);
        sessionHolderProvider = CollectionUtils.lazyOf(this, 33);
        companiesStoreProvider = CollectionUtils.lazyOf(this, 34);
        binding37 = CollectionUtils.lazyOf(this, 37);
        binding36 = Lazies.of(new SwitchingProvider(this, 36));
        pinStorageProvider = CollectionUtils.lazyOf(this, 38);
        binding39 = CollectionUtils.lazyOf(this, 39);
        binding41 = Lazies.of(new SwitchingProvider(this, 41));
        binding42 = Lazies.of(new SwitchingProvider(this, 42));
        binding44 = CollectionUtils.lazyOf(this, 44);
        binding45 = CollectionUtils.lazyOf(this, 45);
        binding43 = Lazies.of(new SwitchingProvider(this, 43));
        authHolderProvider = Lazies.of(new SwitchingProvider(this, 40));
        switchingProvider = new SwitchingProvider(this, 35);
        switchingLazy = Lazies.of(switchingProvider);
        binding46 = Lazies.of(new SwitchingProvider(this, 46));
        binding48 = CollectionUtils.lazyOf(this, 48);
        binding47 = Lazies.of(new SwitchingProvider(this, 47));
        binding49 = Lazies.of(new SwitchingProvider(this, 49));
        binding50 = CollectionUtils.lazyOf(this, 50);
        settingsStoreProvider = CollectionUtils.lazyOf(this, 51);
        switchingLazy2 = Lazies.of(switchingProvider);
        termsCacheProvider = CollectionUtils.lazyOf(this, 52);
        binding53 = CollectionUtils.lazyOf(this, 53);
        binding54 = CollectionUtils.lazyOf(this, 54);
        binding55 = CollectionUtils.lazyOf(this, 55);
        eventChannel = eventChannelProvider = closeNavigationReceiverProvider = binding53;
        resultHolder = competitionAnalyticsProvider = binding54;
        containerEventChannel = containerEventChannelProvider = stageChangeReceiverProvider = binding55;
        binding56 = CollectionUtils.lazyOf(this, 56);
        binding57 = CollectionUtils.lazyOf(this, 57);
        binding58 = CollectionUtils.lazyOf(this, 58);
        configHolderProvider = Lazies.of(new SwitchingProvider(this, 59));
        binding60 = CollectionUtils.lazyOf(this, 60);
        binding61 = Lazies.of(new SwitchingProvider(this, 61));
        binding62 = Lazies.of(new SwitchingProvider(this, 62));
        binding63 = CollectionUtils.lazyOf(this, 63);
        binding64 = Lazies.of(new SwitchingProvider(this, 64));
        appContextHolder = contextHolder;
        retrofitFactory = serviceTypeMapper;
        failureModule = secondaryTypeMapper;
        firebaseModule = stateMapper;
        performanceAnalytics = binding0;
        analyticsManagerProvider = binding1;
        statistTrackerProvider = binding2;
        analyticsClientManagerProvider = binding3;
        analyticsPrefsHolderProvider = binding4;
        okHttpClientProvider = httpClientProvider;
        commonOkHttpClientProvider = suggestionsHttpClientProvider;
        userAgentProvider = binding9;
        authenticatorProvider = binding10;
        preferenceHolderProvider = binding11;
        tokenRefresherProvider = binding12;
        authTokenApiProvider = binding13;
        authRetrofitProvider = binding14;
        authOkHttpClientProvider = binding15;
        circuitBreakerInterceptorProvider = binding16;
        circuitBreakerTrackerProvider = binding17;
        eventTrackersProvider = binding18;
        firstEventTrackerProvider = binding19;
        secondEventTrackerProvider = binding20;
        firebaseAnalyticsProvider = binding21;
        credentialsApiProvider = binding22;
        credentialsOkHttpClientProvider = binding23;
        jsonConverterProvider = moshiProvider;
        refreshTokenHeaderInterceptorProvider = binding26;
        authHeaderInterceptorProvider = binding27;
        requestFailureReporterProvider = binding29;
        cacheRegistryProvider = cacheHolderProvider;
        bankRetrofitProvider = rnRetrofitProvider;
        authInteractor = switchingLazy;
        authInteractorProvider = switchingLazy;
        authRepositoryProvider = binding36;
        walletAuthApiProvider = binding37;
        cryptoManagerProvider = pinStorageProvider;
        authEventLoggerProvider = binding39;
        pushTokenManagerProvider = authHolderProvider;
        firstPushProvider = binding41;
        secondPushProvider = binding42;
        pushTokenReceiverProvider = binding43;
        pushTokenApiProvider = binding44;
        pushErrorReporterProvider = binding45;
        resultHolderProvider = binding54;
        storeHolderProvider = binding60;
        itemContextProvider = binding64;
        applicationContextProvider = contextProvider;
        deepLinkNavigatorProvider = binding48;
        providerSlot7 = () -> new ProviderHandle7((PinSecurityRepository) switchingLazy.get(), (AuthEventLogger) authEventLoggerProvider.get());
        functionSetProvider = eventTrackersProvider;
        firstModuleLoaderProvider = binding61;
        secondModuleLoaderProvider = binding62;
        dependencyHolderProvider = binding63;
        pinContractProvider = switchingLazy;
        okHttpProvider = analyticsClientManagerProvider;
        converterFactory = serviceTypeMapper;
        cacheHolder = appCacheModule;
        deeplinkBuilderProvider = binding48;
        deeplinkNavigator = binding48;
    }

    public static JsonFactory provideApplicationsInteractor(AppComponent component) {
        // ApplicationsWrapperMapper gets 0 here, while the home interactor passes 1 to the same
        // mapper type. The two values are not interchangeable.
        Network network = new Network((RetrofitApi) FileNameUtils.createApi("retrofit", (Retrofit) component.retrofitProvider.get(), RetrofitApi.class, "create(...)"),
                new ApplicationsWrapperMapper(new ApplicationRespMapper(new IconMapperHolder(new ServiceTypeMapper())), 0), new StateMapper());
        JsonFactory interactor = new JsonFactory(network, 0);
        interactor.cacheProvider = component.createErrorHandler();
        return interactor;
    }

    public static JsonFactory provideBalanceInteractor(AppComponent component) {
        BalanceRepository repository = new BalanceRepository((WalletBalancesApi) FileNameUtils.createApi("retrofit", (Retrofit) component.retrofitProvider.get(), WalletBalancesApi.class, "create(...)"),
                new BalanceResponseMapper(new BalanceMessageMapper()));
        JsonFactory interactor = new JsonFactory(repository);
        interactor.cacheProvider = component.createErrorHandler();
        return interactor;
    }

    public static JsonFactory provideSuggestionsInteractor(AppComponent component) {
        OkHttpClient httpClient = (OkHttpClient) component.suggestionsHttpClientProvider.get();
        Moshi moshi = (Moshi) component.moshiProvider.get();
        // createAppCache runs before the null checks below, so its own context checks fire first.
        AppCache appCache = component.createAppCache();
        RetrofitCreator retrofitCreator = (RetrofitCreator) component.retrofitCreatorProvider.get();
        // getClass() is called only so that a null module fails fast with NullPointerException.
        component.suggestionsModule.getClass();
        Intrinsics.checkNotNullParameter(httpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(retrofitCreator, "retrofitCreator");
        // The suggestions service gets its own interceptor chain instead of the shared one.
        OkHttpClient.Builder builder = httpClient.newBuilder();
        // After clearing, the chain consists only of the two interceptors added below, in this
        // order: the request-mode interceptor first, then the app cache.
        builder.interceptors().clear();
        builder.addInterceptor(new RequestModeInterceptor(1));
        builder.addInterceptor(appCache);
        // Relative endpoint paths are resolved against this base URL by Retrofit, so the trailing
        // slash must stay.
        Object api = RetrofitCreator.create(builder.build(), moshi, "https://suggestions.dadata.ru/suggestions/api/4_1/rs/")
                .create(SuggestionsApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        SuggestionsApi suggestionsApi = (SuggestionsApi) api;
        SuggestionQueryMapper queryMapper = new SuggestionQueryMapper();
        SuggestionItemMapper itemMapper = new SuggestionItemMapper();
        SuggestionListMapper listMapper = new SuggestionListMapper();
        SuggestionsRepository repository = new SuggestionsRepository(suggestionsApi, queryMapper, itemMapper, listMapper);
        JsonFactory interactor = new JsonFactory(repository);
        interactor.cacheProvider = component.createErrorHandler();
        return interactor;
    }

    public static JsonFactory provideHomeInteractor(AppComponent component) {
        PushTokenApi network = new PushTokenApi(component.createValbeLioApi(),
                new com.google.android.material.datepicker.c_2(new ListMapper(new TypedMapper(new ServiceTypeMapper(), 2), 0),
                new ListMapper(new BalanceResponseMapper(new BalanceMessageMapper())), new ListMapper(new FilterMapper()), new ServiceTypeMapper(), new NullableMapper(),
                new DefaultMapper(), new ApplicationsWrapperMapper(new ApplicationRespMapper(new IconMapperHolder(new ServiceTypeMapper())), 1), new ValueMapper(new OptionalMapper())),
                new ServiceTypeMapper());
        // The cast selects the constructor overload whose second parameter is FileNameUtils, and
        // null is passed through it.
        JsonFactory interactor = new JsonFactory(network, (FileNameUtils) null);
        interactor.cacheProvider = component.createErrorHandler();
        return interactor;
    }

    /**
     * This uses the shared client (binding 6) unchanged, with its own Retrofit on the main backend
     * URL. The mappers are new per call, and the cache comes from the shared cache holder.
     */
    public static JwdInteractor provideJwdInteractor(AppComponent component) {
        AppPrefs appPrefs = component.createAppPrefs();
        RequisitesStore requisitesStore = (RequisitesStore) component.requisitesStoreProvider.get();
        OkHttpClient httpClient = (OkHttpClient) component.httpClientProvider.get();
        Moshi moshi = (Moshi) component.moshiProvider.get();
        RetrofitCreator retrofitCreator = (RetrofitCreator) component.retrofitCreatorProvider.get();
        Intrinsics.checkNotNullParameter(httpClient, "okhttpClient");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(retrofitCreator, "retrofitCreator");
        Object api = RetrofitCreator.create(httpClient, moshi, "https://api.backend.example/").create(JwdApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        JwdApi jwdApi = (JwdApi) api;
        ServiceTypeMapper typeMapper = new ServiceTypeMapper();
        TaxMapper taxMapper = new TaxMapper();
        IntFactory intFactory = new IntFactory(28);
        ProfileMapper profileMapper = new ProfileMapper(typeMapper, taxMapper, intFactory);
        ObjectFactory objectFactory = new IntFactory(29);
        FactoryMapper factoryMapper = new FactoryMapper(objectFactory);
        CacheRegistry cacheHolder = (CacheRegistry) component.cacheHolderProvider.get();
        Intrinsics.checkNotNullParameter(cacheHolder, "cacheHolder");
        JwdCacheFactory cacheFactory = JwdCacheFactory.INSTANCE;
        // The cache is requested from the holder by its Kotlin class together with its factory.
        // The other providers follow the same pattern with their own cache class as the key.
        JwdCache cache = (JwdCache) cacheHolder.getOrCreate(Reflection.getOrCreateKotlinClass(JwdCache.class), cacheFactory);
        RemoteRepository repository = new RemoteRepository(jwdApi, profileMapper, factoryMapper, cache);
        SessionHolder sessionHolder = (SessionHolder) component.sessionHolderProvider.get();
        ConfigHolder configHolder = (ConfigHolder) component.configHolderProvider.get();
        JwdInteractor interactor = new JwdInteractor(appPrefs, requisitesStore, repository, sessionHolder, configHolder);
        interactor.errorHandler = component.createErrorHandler();
        return interactor;
    }

    /**
     * Context is fetched three times from binding 8. Each PermissionHelper gets its own fetched
     * context. The context used for the availability check is null-checked only after both helpers
     * are built.
     */
    public static LocationSource newMapsProvider(AppComponent component) {
        Context context = (Context) component.contextProvider.get();
        Context firstContext = (Context) component.contextProvider.get();
        Intrinsics.checkNotNullParameter(firstContext, "context");
        FusedLocationProviderClient firstHelper = LocationServices.getFusedLocationProviderClient(firstContext);
        Context secondContext = (Context) component.contextProvider.get();
        Intrinsics.checkNotNullParameter(secondContext, "context");
        SettingsClient secondHelper = LocationServices.getSettingsClient(secondContext);
        DefaultMapper defaultMapper = new DefaultMapper();
        ListMapper listMapper = new ListMapper(defaultMapper);
        Intrinsics.checkNotNullParameter(context, "context");
        // Falls back to a no-op source when the availability check does not succeed.
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0 ? new LocationRepository(firstHelper, secondHelper, listMapper) : DefaultInstance.INSTANCE;
    }

    /**
     * This is the same interactor type as newLocationRepository, but it is backed by the
     * settings store (binding 51) instead of the requisites store. Each call creates its own push
     * Network.
     */
    public static app.sync4.RequisitesSource newSettingsRepository(AppComponent component) {
        SettingsStore settingsStore = (SettingsStore) component.settingsStoreProvider.get();
        Network network = component.createPushNetwork();
        app.sync4.RequisitesSource interactor = new app.sync4.RequisitesSource(settingsStore, network);
        interactor.errorHandler = component.createErrorHandler();
        return interactor;
    }

    public static MoreModulesRepository provideMoreModulesRepository(AppComponent component) {
        OkHttpClient httpClient = (OkHttpClient) component.httpClientProvider.get();
        Moshi moshi = (Moshi) component.moshiProvider.get();
        RetrofitCreator retrofitCreator = (RetrofitCreator) component.retrofitCreatorProvider.get();
        Intrinsics.checkNotNullParameter(httpClient, "okhttpClient");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(retrofitCreator, "retrofitCreator");
        // The polymorphic adapter goes into a builder derived from the shared moshi. Only the
        // MoshiFactory built from it is given to this API, so the module subtypes are registered
        // for this converter alone.
        Moshi.Builder moshiBuilder = moshi.newBuilder();
        List labels = Collections.emptyList();
        List subtypes = Collections.emptyList();
        // labels starts empty, so the uniqueness check can only pass here. A null json name still
        // stops API creation with NullPointerException.
        String jsonName = BlockType.LEGAL_FORM.getJsonName();
        if (jsonName == null) {
            throw new NullPointerException("label == null");
        }
        if (labels.contains(jsonName)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        // Labels and subtypes are appended in step, so index 0 of each pairs LEGAL_FORM with
        // LegalFormModuleResp. Append to both lists together or neither.
        ArrayList newLabels = new ArrayList<>(labels);
        newLabels.add(jsonName);
        ArrayList newSubtypes = new ArrayList<>(subtypes);
        newSubtypes.add(LegalFormModuleResp.class);
        Class<MoreModule> baseType = MoreModule.class;
        // Module responses are resolved by their "type" label.
        moshiBuilder.add(PolymorphicJsonAdapterFactory.of(baseType, "type").withSubtype((Class) newSubtypes.get(0), (String) newLabels.get(0)).withSubtype(ProfileModuleResp.class, BlockType.PROFILE.getJsonName())
                .withSubtype(RequisitesModuleResp.class, BlockType.REQUISITES.getJsonName())
                .withSubtype(FeedbackSupportModuleResp.class, BlockType.FEEDBACK_SUPPORT.getJsonName())
                .withSubtype(AdditionalModuleResp.class, BlockType.ADDITIONAL_MENU.getJsonName())
                .withSubtype(ContactsModuleResp.class, BlockType.CONTACTS.getJsonName())
                .withSubtype(TechnicalSupportModuleResp.class, BlockType.TECHNICAL_SUPPORT.getJsonName()));
        Object api = RetrofitCreator.create(httpClient, moshiBuilder.build(), "https://api.backend.example/").create(MoreModulesApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        MoreModulesApi moreModulesApi = (MoreModulesApi) api;
        ServiceTypeMapper typeMapper = new ServiceTypeMapper();
        ModuleItemMapper itemMapper = new ModuleItemMapper();
        DefaultMapper defaultMapper = new DefaultMapper();
        ServiceTypeMapper secondTypeMapper = new ServiceTypeMapper();
        ModuleSectionMapper sectionMapper = new ModuleSectionMapper();
        DefaultMapper secondDefaultMapper = new DefaultMapper();
        DefaultMapper thirdDefaultMapper = new DefaultMapper();
        // The arguments are positional, and the same mapper types repeat. Swapping two
        // ServiceTypeMapper or DefaultMapper arguments still compiles but changes which mapper
        // handles which part.
        MoreModulesMapper mapper = new MoreModulesMapper(typeMapper, itemMapper, defaultMapper, secondTypeMapper, sectionMapper, secondDefaultMapper, thirdDefaultMapper);
        CacheRegistry cacheHolder = (CacheRegistry) component.cacheHolderProvider.get();
        Intrinsics.checkNotNullParameter(cacheHolder, "cacheHolder");
        CacheFactory cacheFactory = CacheFactory.FACTORY;
        OtpConfirmationHost cache = (OtpConfirmationHost) cacheHolder.getOrCreate(Reflection.getOrCreateKotlinClass(OtpConfirmationHost.class), cacheFactory);
        return new MoreModulesRepository(moreModulesApi, mapper, cache);
    }

    /**
     * Unlike the suggestions client, this client keeps the shared client's interceptors and adds
     * HeaderInterceptor on top of them. It also uses its own base URL.
     */
    public static JsonFactory provideFinanceInteractor(AppComponent component) {
        Context context = (Context) component.contextProvider.get();
        OkHttpClient httpClient = (OkHttpClient) component.httpClientProvider.get();
        Moshi moshi = (Moshi) component.moshiProvider.get();
        RetrofitCreator retrofitCreator = (RetrofitCreator) component.retrofitCreatorProvider.get();
        Intrinsics.checkNotNullParameter(httpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(retrofitCreator, "retrofitCreator");
        OkHttpClient.Builder builder = httpClient.newBuilder();
        builder.addInterceptor(new HeaderInterceptor());
        Object api = RetrofitCreator.create(builder.build(), moshi, "https://kapi.service.example/").create(FinanceApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        FinanceApi financeApi = (FinanceApi) api;
        AmountMapper amountMapper = new AmountMapper();
        AccountMapper accountMapper = new AccountMapper(amountMapper);
        IntFactory intFactory = new IntFactory(29);
        ListMapper listMapper = new ListMapper(intFactory);
        CardMapper cardMapper = new CardMapper();
        CardListMapper cardListMapper = new CardListMapper(cardMapper);
        FinanceMapper financeMapper = new FinanceMapper(accountMapper, listMapper, cardListMapper);
        ServiceTypeMapper typeMapper = new ServiceTypeMapper();
        AmountMapper secondAmountMapper = new AmountMapper();
        AmountListMapper amountListMapper = new AmountListMapper(secondAmountMapper);
        // The amount list mapper is wrapped in a ListMapper. FinanceOperationsMapper takes that
        // wrapper, not the AmountListMapper itself.
        ListMapper amountsMapper = new ListMapper(amountListMapper);
        FinanceOperationsMapper operationsMapper = new FinanceOperationsMapper(typeMapper, amountsMapper);
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        FinanceRepository repository = new FinanceRepository(context, financeApi, financeMapper, operationsMapper, dispatcherProvider);
        JsonFactory interactor = new JsonFactory(repository);
        interactor.cacheProvider = component.createErrorHandler();
        return interactor;
    }

    /**
     * Session, PIN storage and auth are taken from bindings 33, 38 and 40. The mapper, prefs and
     * error handler are new on each call.
     */
    public static SecurityInteractor provideSecurityInteractor(AppComponent component) {
        DefaultMapper defaultMapper = new DefaultMapper();
        SessionHolder sessionHolder = (SessionHolder) component.sessionHolderProvider.get();
        PinStorage pinStorage = (PinStorage) component.pinStorageProvider.get();
        AppPrefs appPrefs = component.createAppPrefs();
        AuthHolder authHolder = (AuthHolder) component.authHolderProvider.get();
        SecurityInteractor interactor = new SecurityInteractor(defaultMapper, sessionHolder, pinStorage, appPrefs, authHolder);
        interactor.errorHandler = component.createErrorHandler();
        return interactor;
    }

    public static RalnoRelApi provideRalnoRelApi(AppComponent component) {
        OkHttpClient httpClient = (OkHttpClient) component.httpClientProvider.get();
        Moshi moshi = (Moshi) component.moshiProvider.get();
        RetrofitCreator retrofitCreator = (RetrofitCreator) component.retrofitCreatorProvider.get();
        Intrinsics.checkNotNullParameter(httpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(retrofitCreator, "retrofitCreator");
        // SharedItemList.items is a static list (EJBlockAdapter looks custom blocks up in it). The referral paragraph
        // block is appended once, under the list's lock, and nothing here removes earlier entries.
        ArrayList customBlocks = SharedItemList.items;
        ReferralCustomParagraphBlockType type = ReferralCustomParagraphBlockType.CUSTOM_PARAGRAPH;
        EJAbstractCustomBlock block = new EJAbstractCustomBlock(type, ReferralCustomParagraphData.class);
        synchronized (SharedItemList.items) {
            boolean registered = false;
            for (Object item : customBlocks) {
                registered |= ((EJAbstractCustomBlock) item).getType() == type;
            }
            if (!registered) {
                SharedItemList.items.add(block);
            }
        }
        Moshi.Builder moshiBuilder = moshi.newBuilder();
        // Separate parser for the content of editor.js blocks.
        Moshi.Builder blockMoshiBuilder = moshi.newBuilder();
        // Block content is parsed with the list-type adapter and ClassAdapter(6). The outer
        // builder receives neither of them directly, only the EJBlockAdapter that is handed
        // blockMoshi.
        blockMoshiBuilder.add(new RalnoRelListTypeJsonAdapter());
        ClassAdapter classAdapter = new ClassAdapter(6);
        blockMoshiBuilder.add(classAdapter);
        // blockMoshi must be finished before EJBlockAdapter is created, because the adapter takes
        // the built instance rather than the builder.
        Moshi blockMoshi = blockMoshiBuilder.build();
        moshiBuilder.add(new EJBlockAdapter(blockMoshi));
        // This base URL carries its own path segment. Keep the trailing slash so relative endpoint
        // paths resolve under it.
        Object api = RetrofitCreator.create(httpClient, moshiBuilder.build(), "https://content.backend.example/v2/").create(RalnoRelApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (RalnoRelApi) api;
    }

    /**
     * The info message screen's source (InfoMessageViewModel.recordVisit): the same interactor type over
     * the app-rate storage, which keeps in the app's preferences when the rate dialog was last shown.
     */
    public static app.sync4.RequisitesSource requisitesSource(AppComponent component) {
        storage.AppRateStorage appRateStorage = new storage.AppRateStorage(component.createAppPrefs());
        Network network = component.createPushNetwork();
        app.sync4.RequisitesSource interactor = new app.sync4.RequisitesSource(appRateStorage, network);
        interactor.errorHandler = component.createErrorHandler();
        return interactor;
    }

    public static app.sync4.RequisitesSource newLocationRepository(AppComponent component) {
        RequisitesStore requisitesStore = (RequisitesStore) component.requisitesStoreProvider.get();
        Network network = component.createPushNetwork();
        app.sync4.RequisitesSource interactor = new app.sync4.RequisitesSource(requisitesStore, network);
        interactor.errorHandler = component.createErrorHandler();
        return interactor;
    }

    /**
     * Every context comes from binding 8. The channel creator and the repository are built before
     * the availability check and are discarded when the check does not return 0.
     */
    public static ComponentHolder provideComponentHolder(AppComponent component) {
        Context context = (Context) component.contextProvider.get();
        Context repositoryContext = (Context) component.contextProvider.get();
        ServiceTypeMapper typeMapper = new ServiceTypeMapper();
        DefaultMapper defaultMapper = new DefaultMapper();
        ServiceTypeMapper configMapper = new ServiceTypeMapper();
        Context channelContext = (Context) component.contextProvider.get();
        NotificationChannelCreator channelCreator = new NotificationChannelCreator(channelContext, 24);
        NotificationConfig config = new NotificationConfig();
        config.first = configMapper;
        config.second = channelCreator;
        RemoteRepository repository = new RemoteRepository(repositoryContext, typeMapper, defaultMapper, config);
        Intrinsics.checkNotNullParameter(context, "context");
        // Only a check result of 0 wraps the repository. Any other result returns the shared
        // NoopComponentHolder.INSTANCE.
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0 ? new AppComponentHolder(repository) : NoopComponentHolder.INSTANCE;
    }

    /**
     * The shared moshi binding is neither fetched nor checked here. The builder starts fresh with
     * only the two adapters registered below, so adapters on the shared instance do not apply to
     * this API.
     */
    public static DalvolioApi provideDalvolioApi(AppComponent component) {
        OkHttpClient httpClient = (OkHttpClient) component.httpClientProvider.get();
        RetrofitCreator retrofitCreator = (RetrofitCreator) component.retrofitCreatorProvider.get();
        // getClass() is used only to fail with NullPointerException when the module was passed as
        // null.
        component.dalvolioModule.getClass();
        Intrinsics.checkNotNullParameter(httpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(retrofitCreator, "retrofitCreator");
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        moshiBuilder.add(new DalvolioAdapter());
        moshiBuilder.add(new ClassAdapter(6));
        Object api = RetrofitCreator.create(httpClient, moshiBuilder.build(), "https://api.backend.example/").create(DalvolioApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (DalvolioApi) api;
    }

    /**
     * NotificationConfig serves here only as a two-value holder through first and second, carrying
     * a TermsMapper and a DateMapper. The repository takes it as its third argument.
     */
    public static WalletTermsInteractor provideWalletTermsInteractor(AppComponent component) {
        WalletTermsApi api = (WalletTermsApi) FileNameUtils.createApi("retrofit", (Retrofit) component.retrofitProvider.get(), WalletTermsApi.class, "create(...)");
        TermsMapper termsMapper = new TermsMapper();
        TermsMapper configTermsMapper = new TermsMapper();
        DateMapper dateMapper = new DateMapper();
        NotificationConfig config = new NotificationConfig();
        config.first = configTermsMapper;
        config.second = dateMapper;
        TermsCache termsCache = (TermsCache) component.termsCacheProvider.get();
        RemoteRepository repository = new RemoteRepository(api, termsMapper, config, termsCache);
        SessionHolder sessionHolder = (SessionHolder) component.sessionHolderProvider.get();
        // createRequestHolder builds a new RequestHolder, with its own RequestApi, on each call.
        RequestHolder requestHolder = component.createRequestHolder();
        WalletTermsInteractor interactor = new WalletTermsInteractor(repository, sessionHolder, requestHolder);
        interactor.errorHandler = component.createErrorHandler();
        return interactor;
    }

    /**
     * The company terms screen's interactor over the terms repository: the companies' settings, the wallet terms' API
     * and the document writer (binding 52).
     */
    public static termsimpl.TermsInteractorImpl termsInteractorImpl(AppComponent component) {
        WalletTermsApi api = (WalletTermsApi) FileNameUtils.createApi("retrofit", (Retrofit) component.retrofitProvider.get(), WalletTermsApi.class, "create(...)");
        app.terms.SettingsRepository settings = new app.terms.SettingsRepository(component.createCompaniesRequestHolder());
        return new termsimpl.TermsInteractorImpl(new app.terms.TermsRepository(settings, api, (storage.StreamWriter) component.termsCacheProvider.get()));
    }

    /**
     * The withdrawal screen's repository: the one the withdrawal interactor is built over (its API and mappers
     * set), with the withdrawal analytics of binding 58.
     */
    public static WithdrawalRepository provideWithdrawalRepository(AppComponent component) {
        WithdrawalRepository repository = (WithdrawalRepository) provideWithdrawalInteractor(component).getApi();
        repository.setTracker(((WithdrawalRepository) component.binding58.get()).getTracker());
        return repository;
    }

    /**
     * Request and response mappers are separate WithdrawalMapper instances, each with its own
     * date, limit and terms mappers. No mapper instance is shared between them.
     */
    public static JsonFactory provideWithdrawalInteractor(AppComponent component) {
        WithdrawalApi api = (WithdrawalApi) FileNameUtils.createApi("retrofit", (Retrofit) component.retrofitProvider.get(), WithdrawalApi.class, "create(...)");
        DateMapper dateMapper = new DateMapper();
        LimitMapper limitMapper = new LimitMapper();
        TermsMapper termsMapper = new TermsMapper();
        WithdrawalMapper requestMapper = new WithdrawalMapper(dateMapper, limitMapper, termsMapper);
        DateMapper secondDateMapper = new DateMapper();
        LimitMapper secondLimitMapper = new LimitMapper();
        TermsMapper secondTermsMapper = new TermsMapper();
        WithdrawalMapper responseMapper = new WithdrawalMapper(secondDateMapper, secondLimitMapper, secondTermsMapper);
        LimitMapper repositoryLimitMapper = new LimitMapper();
        ServiceTypeMapper typeMapper = new ServiceTypeMapper();
        WithdrawalRepository repository = new WithdrawalRepository();
        // The repository is configured by field assignment after a no-arg constructor. All five
        // fields are set here before it reaches the interactor.
        repository.api = api;
        repository.requestMapper = requestMapper;
        repository.responseMapper = responseMapper;
        repository.limitMapper = repositoryLimitMapper;
        repository.typeMapper = typeMapper;
        JsonFactory interactor = new JsonFactory(repository);
        interactor.cacheProvider = component.createErrorHandler();
        return interactor;
    }

    /**
     * This uses the separate retrofit binding 32, not the main one (binding 5). The cache is keyed
     * by the RnCache class in the shared holder.
     */
    public final RemoteRepository createRnRepository() {
        RnApi api = (RnApi) FileNameUtils.createApi("retrofit", (Retrofit) rnRetrofitProvider.get(), RnApi.class, "create(...)");
        ServiceTypeMapper typeMapper = new ServiceTypeMapper();
        StateMapper mapper = new StateMapper();
        CacheRegistry cacheHolder = (CacheRegistry) cacheHolderProvider.get();
        Intrinsics.checkNotNullParameter(cacheHolder, "cacheHolder");
        RnCacheFactory cacheFactory = RnCacheFactory.INSTANCE;
        RnCache cache = (RnCache) cacheHolder.getOrCreate(Reflection.getOrCreateKotlinClass(RnCache.class), cacheFactory);
        return new RemoteRepository(api, typeMapper, mapper, cache);
    }

    /** The request executor of a balance's limits (the withdrawal API's per-balance limits) that the top-up view model reads. */
    public static AgreementRepository newIdentityRepository(AppComponent component) {
        AgreementRepository repository = new AgreementRepository(FileNameUtils.createApi("retrofit", (Retrofit) component.retrofitProvider.get(), withdrawalapi.WithdrawalApi.class, "create(...)"));
        repository.dispatcher = component.dispatcher();
        return repository;
    }

    /** The acquiring terminal as the app last loaded it (acquiring2.TerminalInfoRequest reads it from the holder's extra slot). */
    private final acquiringstate.StateHolder acquiringTerminalState = new acquiringstate.StateHolder();

    /**
     * The card top-up's holder: the acquiring API (terminal, payment, notification) in its primary slot, the
     * terminal's state in its extra slot (the balance details' top-up pre-check, setSuspendFlag, reads it there).
     */
    public final app.holder.MultiRoleHolder createAcquiringHolder() {
        app.holder.MultiRoleHolder holder = new app.holder.MultiRoleHolder(0);
        holder.setPrimary(FileNameUtils.createApi("retrofit", (Retrofit) retrofitProvider.get(), acquiringapi.AcquiringApi.class, "create(...)"));
        holder.setExtra(acquiringTerminalState);
        return holder;
    }

    /** The error handler a repository built outside the interactor providers gets after construction (its contextRepository). */
    public final Network newContextRepository() {
        return createErrorHandler();
    }

    /**
     * getClass() only forces a NullPointerException when appCacheModule is null. The
     * NotificationChannelCreator is built only so its result can be null-checked. The returned
     * AppCache takes neither that creator nor the context.
     */
    public final AppCache createAppCache() {
        Context context = (Context) contextProvider.get();
        appCacheModule.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(new NotificationChannelCreator(context, 13).getContext(), "context");
        return new AppCache();
    }

    /**
     * A new RequestHolder and a new repository from createRnRepository are built on every call.
     * Only the stores and the session come from bindings.
     */
    public final CompanyInteractor createCompanyInteractor() {
        data.RequestHolder requestHolder = createCompaniesRequestHolder();
        RequisiteRepository requisitesStore = (RequisiteRepository) requisitesStoreProvider.get();
        app.beltevan.ProfileRepository sessionHolder = (app.beltevan.ProfileRepository) sessionHolderProvider.get();
        SessionHolder companiesStore = (SessionHolder) companiesStoreProvider.get();
        RemoteRepository repository = createRnRepository();
        CompanyInteractor interactor = new CompanyInteractor(requestHolder, requisitesStore, sessionHolder, companiesStore, repository);
        interactor.setErrorParser(new ApiErrorParser((Moshi) moshiProvider.get()));
        return interactor;
    }

    /**
     * The context is read directly from contextHolder rather than from binding 8. It is checked
     * with NullChecks.checkNotNull, so the holder's context must be set before the first request
     * holder is built.
     */
    public final RequestHolder createRequestHolder() {
        RequestApi api = (RequestApi) FileNameUtils.createApi("retrofit", (Retrofit) retrofitProvider.get(), RequestApi.class, "create(...)");
        CacheRegistry cacheHolder = (CacheRegistry) cacheHolderProvider.get();
        Intrinsics.checkNotNullParameter(cacheHolder, "cacheHolder");
        RequestCacheFactory cacheFactory = RequestCacheFactory.INSTANCE;
        RequestCache cache = (RequestCache) cacheHolder.getOrCreate(Reflection.getOrCreateKotlinClass(RequestCache.class), cacheFactory);
        RequestItemMapper itemMapper = new RequestItemMapper();
        RequestListMapper listMapper = new RequestListMapper(itemMapper);
        ServiceTypeMapper typeMapper = new ServiceTypeMapper();
        TypedMapper typedMapper = new TypedMapper(typeMapper, 0);
        IntFactory intFactory = new IntFactory(29);
        DateMapper dateMapper = new DateMapper();
        RequestStatusMapper statusMapper = new RequestStatusMapper(intFactory, dateMapper);
        ServiceHolder serviceHolder = new ServiceHolder(typedMapper, statusMapper);
        AppPrefs appPrefs = createAppPrefs();
        Object companion = AppInfoProvider.Companion;
        Context context = contextHolder.context;
        Intrinsics.checkNotNull(context);
        AppInfoProvider appInfoProvider = new AppInfoProvider(context);
        return new RequestHolder(api, cache, listMapper, serviceHolder, appPrefs, appInfoProvider);
    }

    /**
     * A new Network is built over the shared cache holder and the main retrofit binding on each
     * call. Both requisites interactors build one through this method.
     */
    public final Network createPushNetwork() {
        return new Network((CacheRegistry) cacheHolderProvider.get(), (PushApi) FileNameUtils.createApi("retrofit", (Retrofit) retrofitProvider.get(), PushApi.class, "create(...)"),
                new FactoryMapper(new IntFactory(29)));
    }

    private PushTokenApi bundle;

    /**
     * The network error mapper the request-reporting interceptor and the repositories share: one per
     * component, from the API error parser, the connectivity of the app context and the moshi binding (24).
     */
    public final synchronized PushTokenApi bundle() {
        if (bundle == null) {
            Context context = contextHolder.context;
            Intrinsics.checkNotNull(context);
            bundle = new PushTokenApi(new ApiErrorParser(), new ConnectivityInfo(context), (Moshi) moshiProvider.get());
        }
        return bundle;
    }

    /**
     * Every interactor provider calls this, and each caller gets its own Network. Only the moshi
     * binding (24) is shared. contextHolder.context must be set before any interactor is built.
     */
    public final Network createErrorHandler() {
        ObjectFactory objectFactory = new IntFactory(27);
        Context context = contextHolder.context;
        Intrinsics.checkNotNull(context);
        ConnectivityInfo connectivityInfo = new ConnectivityInfo(context);
        Moshi moshi = (Moshi) moshiProvider.get();
        return new Network(objectFactory, connectivityInfo, moshi);
    }

    /**
     * This mirrors the polymorphic setup in provideMoreModulesRepository, with TypedEntity as the
     * base type and BALANCE as the label added by hand before the builder exists.
     */
    public final ValbeLioApi createValbeLioApi() {
        OkHttpClient httpClient = (OkHttpClient) httpClientProvider.get();
        Moshi moshi = (Moshi) moshiProvider.get();
        RetrofitCreator retrofitCreator = (RetrofitCreator) retrofitCreatorProvider.get();
        Intrinsics.checkNotNullParameter(httpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(retrofitCreator, "retrofitCreator");
        Moshi.Builder moshiBuilder = moshi.newBuilder();
        List labels = Collections.emptyList();
        List subtypes = Collections.emptyList();
        // labels starts empty, so only the null check can fail here. A module type without a value
        // stops API creation with NullPointerException.
        String value = HomeModuleType.BALANCE.getValue();
        if (value == null) {
            throw new NullPointerException("label == null");
        }
        if (labels.contains(value)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        // Labels and subtypes are appended in step, so index 0 of each pairs BALANCE with
        // BalanceModuleResp.
        ArrayList newLabels = new ArrayList<>(labels);
        newLabels.add(value);
        ArrayList newSubtypes = new ArrayList<>(subtypes);
        newSubtypes.add(BalanceModuleResp.class);
        // Home screen modules are resolved by their "type" label.
        moshiBuilder.add(PolymorphicJsonAdapterFactory.of(TypedEntity.class, "type").withSubtype((Class) newSubtypes.get(0), (String) newLabels.get(0))
                .withSubtype(BalanceListModuleResp.class, HomeModuleType.BALANCE_LIST.getValue())
                .withSubtype(TaxesModuleResp.class, HomeModuleType.TAXES.getValue())
                .withSubtype(HomeMenuBarModuleResp.class, HomeModuleType.MENU_BAR.getValue())
                .withSubtype(BannerListModuleResp.class, HomeModuleType.BANNER_LIST.getValue())
                .withSubtype(TaxiSystemBannerModuleResp.class, HomeModuleType.SYSTEM_BANNER.getValue())
                .withSubtype(ActivityHistoryModuleResp.class, HomeModuleType.ACTIVE_HISTORY.getValue())
                .withSubtype(CompetitionModuleResp.class, HomeModuleType.COMPETITION.getValue()));
        Object api = RetrofitCreator.create(httpClient, moshiBuilder.build(), "https://api.backend.example/").create(ValbeLioApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (ValbeLioApi) api;
    }

    /**
     * The push token manager of binding 40 (SwitchingProvider builds it from the push providers, the token
     * receiver, the token API and the error reporter).
     */
    public final PushTokenManager createPushTokenManager() {
        return (PushTokenManager) pushTokenManagerProvider.get();
    }

    /**
     * This returns a new AppPrefs on each call rather than a shared binding. It reads
     * contextHolder.context, which must be set first.
     */
    public final AppPrefs createAppPrefs() {
        Context context = contextHolder.context;
        Intrinsics.checkNotNull(context);
        return new AppPrefs(context);
    }

    /** The selected company's interactor, under the name its callers use. */
    public final CompanyInteractor newOrdersRepository() {
        return createCompanyInteractor();
    }

    public final CompanyInteractor companyInteractor() {
        return createCompanyInteractor();
    }

    /** The app's preferences, which also hold the tokens' company settings. */
    public final AppPrefs newTokenStore() {
        return createAppPrefs();
    }

    /**
     * The component as WalletApp builds it: the modules get their defaults (as the builder in
     * OrdersController.createComponent fills them), and the context module holds the application.
     */
    public AppComponent(Context context) {
        this(new StateMapper(), new ContextHolder(context), new ServiceTypeMapper(), new ServiceTypeMapper(),
                new ServiceTypeMapper(), new ServiceTypeMapper(), new config.ConfigModule(19));
    }

    /** The answer cache each of the shared clients adds (SwitchingProvider cases 6, 15, 23): a new one per client. */
    public final AppCache cacheInterceptor() {
        return createAppCache();
    }

    /** The dispatcher the repositories run their calls on (their own default is the same IO dispatcher). */
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }

    /** The More tab's modules repository under the name ProvidersModule and SwitchingProvider2 call. */
    public static MoreModulesRepository newLegalFormProvider(AppComponent component) {
        return provideMoreModulesRepository(component);
    }

    /** The support tickets' API under the name ProvidersModule calls. */
    public static DalvolioApi newDalvolioApi(AppComponent component) {
        return provideDalvolioApi(component);
    }

    /** The support chat's preferences (the last message seen), on the app context: a new one per call. */
    public final app.dalvolio.DalvolioPreferences newGeoApi() {
        Context context = contextHolder.context;
        Intrinsics.checkNotNull(context);
        return new app.dalvolio.DalvolioPreferences(context);
    }

    /** The profile repository: the scoped binding 33 (SwitchingProvider case 33 builds a ProfileRepository). */
    public static app.beltevan.ProfileRepository newSecurityRepository(AppComponent component) {
        return (app.beltevan.ProfileRepository) component.sessionHolderProvider.get();
    }

    /** The companies' repository CompanyInteractor works through: the wallet API's companies and the chosen company's prefs. */
    public final data.RequestHolder createCompaniesRequestHolder() {
        WalletApi api = (WalletApi) FileNameUtils.createApi("retrofit", (Retrofit) retrofitProvider.get(), WalletApi.class, "create(...)");
        Context context = contextHolder.context;
        Intrinsics.checkNotNull(context);
        return new data.RequestHolder(api, new CompanyPrefs(context), new CompaniesMapper());
    }

    /** The balances' request executor (provideBalanceInteractor's balance repository and error handler), run on the component's dispatcher. */
    public static AgreementRepository newPaymentApi(AppComponent component) {
        AgreementRepository repository = provideBalanceInteractor(component);
        repository.dispatcher = component.dispatcher();
        return repository;
    }

    /** The same balances' executor under the name the top-up sources' factory calls. */
    public static AgreementRepository provideRepository(AppComponent component) {
        return newPaymentApi(component);
    }

    /** The applications' request executor over the applications API. */
    public static AgreementRepository newRetrofitRepository(AppComponent component) {
        return new AgreementRepository(FileNameUtils.createApi("retrofit", (Retrofit) component.retrofitProvider.get(), RetrofitApi.class, "create(...)"));
    }

    /** The header preparer of the main client's OTP confirmation requests (SwitchingProvider binding 6): one per component. */
    public final Lazy otpConfirmRequestPreparerProvider = Lazies.of(otp.OtpConfirmRequestPreparer::new);

    /**
     * The orders request executor: the orders API on the main backend behind OrdersRepository and its mappers
     * (the orders requests such as SearchOrders read it as the executor's api), run on the component's dispatcher.
     */
    public final AgreementRepository newOrdersRequestRepository() {
        app.orders.OrdersController dateMapper = new app.orders.OrdersController();
        app.orders.mapper.OrderMapper orderMapper = new app.orders.mapper.OrderMapper(
                new app.orders.mapper.OrderAddressHolder(new app.orders.mapper.OrderAddressMapper()), dateMapper,
                new app.orders.mapper.ContractorHolder(new app.orders.mapper.OrderBidMapper()));
        app.orders.mapper.ContractorSettingsMapper settingsMapper =
                new app.orders.mapper.ContractorSettingsMapper(new mapper.ServiceTypeMapper(), dateMapper);
        orders.network.OrdersApi ordersApi = (orders.network.OrdersApi) FileNameUtils.createApi("retrofit", (Retrofit) retrofitProvider.get(), orders.network.OrdersApi.class, "create(...)");
        AgreementRepository repository = new AgreementRepository(new app.coroutine.steps.OrdersRepository(
                appContextHolder.context, ordersApi, orderMapper, settingsMapper, new contractor.mapper.InfoMapper()));
        repository.dispatcher = dispatcher();
        return repository;
    }

    /** The home modules' request executor (provideHomeInteractor's network and error handler), run on the component's dispatcher. */
    public static AgreementRepository newWalletApi(AppComponent component) {
        AgreementRepository repository = provideHomeInteractor(component);
        repository.dispatcher = component.dispatcher();
        return repository;
    }

    /** The home page's API that the home screen's form source keeps (its module loaders read it as ValbeLioApi). */
    public final ValbeLioApi newBalanceApi() {
        return createValbeLioApi();
    }

    /** The referral programme's API on the main backend (binding 5): a new one per call. */
    public static api.ReferralApi newReferralApi(AppComponent component) {
        return (api.ReferralApi) FileNameUtils.createApi("retrofit", newBlocksRetrofit(component), api.ReferralApi.class, "create(...)");
    }

    /**
     * The main backend (as binding 5) with editor.js blocks read the way provideRalnoRelApi reads them: the referral
     * programme's and the competitions' answers carry blocks (terms, conditions), which the plain Moshi can't read.
     */
    /** A competitions' request executor for a competition screen's view model, over the component's one competitions' API and stage. */
    public static competition.CompetitionRepository createCompetitionRepository(AppComponent component) {
        synchronized (component) {
            if (component.competitionHolder == null) {
                component.competitionHolder = new repository.CompetitionRetrofitHolder(
                        newBlocksRetrofit(component).create(competition.CompetitionApi.class), new repository.CompetitionHostInfo());
            }
        }
        competition.CompetitionRepository competitionRepository = new competition.CompetitionRepository(component.competitionHolder);
        competitionRepository.dispatcher = component.dispatcher();
        return competitionRepository;
    }

    public static Retrofit newBlocksRetrofit(AppComponent component) {
        // The referral paragraph block that provideRalnoRelApi registers, which EJBlockAdapter looks up in SharedItemList.items
        // (unregistered, a customParagraph block was read as null): added once, as this builder runs for each screen.
        synchronized (SharedItemList.items) {
            boolean registered = false;
            for (Object item : SharedItemList.items) {
                registered |= ((EJAbstractCustomBlock) item).getType() == ReferralCustomParagraphBlockType.CUSTOM_PARAGRAPH;
            }
            if (!registered) {
                SharedItemList.items.add(new EJAbstractCustomBlock(ReferralCustomParagraphBlockType.CUSTOM_PARAGRAPH, ReferralCustomParagraphData.class));
            }
        }
        Moshi moshi = (Moshi) component.jsonConverterProvider.get();
        Moshi blockMoshi = moshi.newBuilder().add(new RalnoRelListTypeJsonAdapter()).add(new ClassAdapter(6)).build();
        return RetrofitCreator.create((OkHttpClient) component.okHttpClientProvider.get(), moshi.newBuilder().add(new EJBlockAdapter(blockMoshi)).build(),
            "https://wallet-api.example/");
    }

    /** The event trackers' set (binding 18) under the name the view models' wiring reads. */
    public final Lazy functionSetProvider;
    /** The home screen's two module loaders: the other modules' (binding 61) and the balance list's (binding 62). */
    public final Lazy firstModuleLoaderProvider;
    public final Lazy secondModuleLoaderProvider;
    /** The profile's analytics holder (binding 63). */
    public final Lazy dependencyHolderProvider;
    /** The PIN and sign-in repository (binding 35) as the PIN screens' contract. */
    public final Lazy pinContractProvider;
    /** The analytics client manager (binding 3) under the name the company selection reads. */
    public final Lazy okHttpProvider;
    /** The authorization state the main screen's view model follows, over the sign-in repository (binding 35). */
    public final Lazy authStateMachineProvider = Lazies.of(() -> new app.coroutine.SuspendStateMachine((auth.AuthInteractor) self.authInteractorProvider.get()));
    /** The modules SwitchingProvider2 checks before the migrations it builds (the converter's and the cache's). */
    public final ServiceTypeMapper converterFactory;
    public final ServiceTypeMapper cacheHolder;
    /** The app's link handler (binding 48, app.deeplink.DeepLinkHandler) under the names the view models' wiring reads. */
    public final Lazy deeplinkBuilderProvider;
    public final Lazy<deeplink.DeepLinkNavigator> deeplinkNavigator;
    /** The view models' APIs on the main backend (the Retrofit of binding 5). */
    public final Lazy retrofitProvider2 = Lazies.of(() -> (app.network.callback.ServiceFactory) ((Retrofit) self.retrofitProvider.get())::create);
    /**
     * The APIs whose paths are absolute (the news'), on the main client (binding 6) and its moshi (binding 24);
     * only the host of the base address counts for them.
     */
    public final Lazy alternateRetrofitProvider = Lazies.of(() -> (app.network.callback.ServiceFactory) RetrofitCreator.create(
            (OkHttpClient) self.httpClientProvider.get(), (Moshi) self.moshiProvider.get(), "https://api.backend.example/")::create);

    /** The maps' component holder under the name the ride orders' wiring calls (provideComponentHolder). */
    public static ComponentHolder newMapsService(AppComponent component) {
        return provideComponentHolder(component);
    }

    /** The address suggestions' request executor (provideSuggestionsInteractor), run on the component's dispatcher. */
    public static AgreementRepository newSuggestionsRepository(AppComponent component) {
        AgreementRepository repository = provideSuggestionsInteractor(component);
        repository.dispatcher = component.dispatcher();
        return repository;
    }

    /**
     * The profile interactor the profile editing screens work through (profile.ProfileViewModel): the profile
     * repository (binding 33), the PIN storage (38), the app's settings and the push token manager (40).
     */
    public static profile.ProfileViewModel newProfileViewModel(AppComponent component) {
        return new profile.ProfileViewModel(new app.competition.ReplenishmentMappersKt(), newSecurityRepository(component),
                (PinStorage) component.pinStorageProvider.get(), component.createAppPrefs(), (PushTokenManager) component.pushTokenManagerProvider.get());
    }

    /** The sign-in terms' source over the wallet's terms API on the main backend (binding 5): a new one per call. */
    public static data.TermsDataSource newCardsRepository(AppComponent component) {
        return new app.termsdata.TermsRepositoryImpl((WalletTermsApi) FileNameUtils.createApi("retrofit", (Retrofit) component.retrofitProvider.get(), WalletTermsApi.class, "create(...)"));
    }

    /**
     * The profile as the PIN screen asks it (binding 19 of SwitchingProvider2: whether the chosen company's documents
     * are accepted), over the profile API on the main backend, mapped like binding 33's; a new one per call.
     */
    public static app.profile.ProfileRepository newPinProfileRepository(AppComponent component) {
        profileapi.ProfileApi profileApi = (profileapi.ProfileApi) FileNameUtils.createApi("retrofit", (Retrofit) component.retrofitProvider.get(), profileapi.ProfileApi.class, "create(...)");
        return new app.profile.ProfileRepository(profileApi, new ProfileMapper(new ServiceTypeMapper(), new TaxMapper(), new mappers.CodeMapper(28)));
    }

    /**
     * The orders' request executor (SwitchingProvider2's order screens: details, map, schedule, list): the orders
     * repository over the orders API on the main backend (binding 5), its order mapper built from its parts (the
     * address, the cost's currency, the bid) and the contractor settings' mapper; a new one per call, run on the
     * component's dispatcher.
     */
    public static AgreementRepository newFinanceRepository(AppComponent component) {
        orders.network.OrdersApi ordersApi = (orders.network.OrdersApi) FileNameUtils.createApi("retrofit", (Retrofit) component.retrofitProvider.get(), orders.network.OrdersApi.class, "create(...)");
        app.orders.mapper.OrderMapper orderMapper = new app.orders.mapper.OrderMapper(
                new app.orders.mapper.OrderAddressHolder(new app.orders.mapper.OrderAddressMapper()),
                new app.orders.OrdersController(new app.orders.mapper.CurrencyHolder(new app.orders.mapper.OrderCurrencyMapper())),
                new app.orders.mapper.ContractorHolder(new app.orders.mapper.OrderBidMapper()));
        // The settings' date mapper is the minute-based time source (kind 5).
        app.orders.mapper.ContractorSettingsMapper settingsMapper = new app.orders.mapper.ContractorSettingsMapper(new mapper.ServiceTypeMapper(), new app.orders.OrdersController(5));
        AgreementRepository repository = new AgreementRepository(new app.coroutine.steps.OrdersRepository(
                (Context) component.contextProvider.get(), ordersApi, orderMapper, settingsMapper, new contractor.mapper.InfoMapper()));
        repository.dispatcher = component.dispatcher();
        return repository;
    }

    /**
     * The contractor's requisites interactor (the profile, requisites editing, main and confirmation screens): the
     * app's settings, the requisites repository (binding 31), the profile API on the main backend in the holder's
     * primary slot (the contractor's profile by id), the profile repository and the trackers' identity over the two
     * event trackers (bindings 19 and 20, as binding 59); a new one per call.
     */
    public static contractor.sync.RequisitesInteractor newJwdRepository(AppComponent component) {
        app.settings.AppPrefs appPrefs = component.newTokenStore();
        app.holder.MultiRoleHolder contractorHolder = new app.holder.MultiRoleHolder(0);
        contractorHolder.setPrimary(FileNameUtils.createApi("retrofit", (Retrofit) component.retrofitProvider.get(), profileapi.ProfileApi.class, "create(...)"));
        analytics.AnalyticsIdentityManager identityManager = new analytics.AnalyticsIdentityManager(
                new app.auth.flow.CompanyInfoMapper(component.newTokenStore(), component.companyInteractor()),
                immutable.ItemSet.of(2, (analytics.EventTracker) component.firstEventTrackerProvider.get(), (analytics.EventTracker) component.secondEventTrackerProvider.get()));
        return new contractor.sync.RequisitesInteractor(appPrefs, (RequisiteRepository) component.requisitesStoreProvider.get(), contractorHolder, newSecurityRepository(component), identityManager);
    }

    /** Hilt's activity-retained component of each activity (its builder is the component). */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentImpl(this);
    }

    /** The app binds no @DisableFragmentGetContextFix flag: Hilt's fragments keep their default getContext(). */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
