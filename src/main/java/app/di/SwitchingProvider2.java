/*
 * Builds the view model for one id. get switches on providerId and assembles a new object graph,
 * returning a new view model on every call. Inputs come from the AppComponent's provider fields
 * and factory methods (pin storage, dispatcher, Retrofit services, repositories), from builders on
 * the owning ProvidersModule, and from objects constructed inline. ProvidersModule creates one
 * instance per id 0 to 36 and pairs it with the view model at the same index of VIEW_MODELS. Id 36
 * reads the module's savedStateHandle, so that must be set first.
 */
package app.di;

import a9.FileNameUtils;

import android.content.Context;

import androidx.recyclerview.widget.f2_2;

import app.network.callback.ServiceFactory;

import app.orderdetails.OrderDetailsViewModel;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core.data.security.PinMigrator;
import ru.zalsavel.core.data.security.PinStorage;

public final class SwitchingProvider2 implements mc.InstanceProvider {
    /**
     * The same AppComponent object as module.component, because ProvidersModule passes its own
     * component in. The cases use the two interchangeably.
     */
    public final AppComponent component;
    /**
     * The owning module, read for its helper, savedStateHandle and builder methods.
     */
    public final ProvidersModule module;
    /**
     * Selects the case in get. It is not checked here, so an out-of-range id fails only when get
     * runs.
     */
    public final int providerId;

    public SwitchingProvider2(AppComponent appComponent, ProvidersModule providersModule, int providerId) {
        this.component = appComponent;
        this.module = providersModule;
        this.providerId = providerId;
    }

    /**
     * Returns Object, so callers cast. Two calls with the same id never share a view model, though
     * they can share whatever the component's providers return.
     */
    @Override
    public final Object get() {
        ProvidersModule providersModule = this.module;
        AppComponent appComponent = this.component;
        switch (this.providerId) {
            case 0:
                // The app info screen reads the agreements through the terms API and saves the chosen one through
                // the file writer (binding 52).
                wallet.terms.WalletTermsApi termsApi = (wallet.terms.WalletTermsApi) util.FileNameUtils.createApi("retrofit", (retrofit2.Retrofit) appComponent.retrofitProvider.get(), wallet.terms.WalletTermsApi.class, "create(...)");
                return new app.appinfo.ui.AppInfoViewModel(termsApi, (storage.StreamWriter) appComponent.termsCacheProvider.get());
            case 1:
                // Each case that needs the orders repository calls newOrdersRepository itself, so
                // screens do not share one through this code.
                companies.CompanyInteractor ordersRepository2 = appComponent.newOrdersRepository();
                circuitbreaker.AgreementRepository newRetrofitRepository = AppComponent.newRetrofitRepository(appComponent);
                return new applications.ApplicationsViewModel(ordersRepository2, newRetrofitRepository, new f2_2(1));
            case 2:
                return new app.telrivel.TelriVelViewModel(AppComponent.newCardsRepository(appComponent), new obrario.WithdrawalApi());
            case 3:
                return new talsarix.BankCardTalsaRixViewModel(AppComponent.newLocationRepository(appComponent), (app.coroutine.FunctionSet) appComponent.functionSetProvider.get());
            case 4:
                companies.CompanyInteractor ordersRepository3 = appComponent.newOrdersRepository();
                data.TermsDataSource cardsRepository2 = AppComponent.newCardsRepository(appComponent);
                app.coroutine.FunctionSet functionSet = (app.coroutine.FunctionSet) appComponent.functionSetProvider.get();
                companies2.CompanyItemMapper companyItemMapper = new companies2.CompanyItemMapper();
                app.store.StoreHolder storeHolder = (app.store.StoreHolder) appComponent.storeHolderProvider.get();
                return new companies2.CompaniesViewModel(ordersRepository3, companyItemMapper, storeHolder);
            case 5:
                // The chain built here goes ContactsApi, then CrossProcessLock with an
                // OrdersController over a DelegateHolder, then an AgreementRepository given the
                // dispatcher. ContactsViewModel receives that repository with the deeplink
                // navigator.
                ServiceFactory serviceFactory = (ServiceFactory) providersModule.component.retrofitProvider2.get();
                // getClass serves as a null check: a null helper throws NullPointerException here.
                providersModule.helper.getClass();
                Intrinsics.checkNotNullParameter(serviceFactory, "retrofit");
                Object createdApi = serviceFactory.create(qr.ContactsApi.class);
                // Intrinsics throws NullPointerException naming create(...) if the factory
                // returned null, so a null never reaches the cast.
                Intrinsics.checkNotNullExpressionValue(createdApi, "create(...)");
                qr.ContactsApi contactsApi = (qr.ContactsApi) createdApi;
                mapping.ServiceTypeMapper serviceTypeMapper = new mapping.ServiceTypeMapper();
                app.mapping.DelegateHolder delegateHolder = new app.mapping.DelegateHolder(serviceTypeMapper, 1);
                app.orders.OrdersController ordersController2 = new app.orders.OrdersController(delegateHolder);
                app.crossprocess.CrossProcessLock crossProcessLock = new app.crossprocess.CrossProcessLock(contactsApi, ordersController2);
                circuitbreaker.AgreementRepository agreementRepository = new circuitbreaker.AgreementRepository(crossProcessLock);
                agreementRepository.dispatcher = providersModule.component.dispatcher();
                return new contacts.ContactsViewModel(agreementRepository, (deeplink.DeepLinkNavigator) appComponent.deeplinkBuilderProvider.get());
            case 6:
                // Ids 6, 7, 10, 12, 20, 34 and 35 each call newProfileViewModel, so each of those
                // screens gets its own.
                return new email.editing.EmailEditingViewModel(AppComponent.newProfileViewModel(appComponent));
            case 7:
                return new app.fullname.FullNameEditingViewModel(AppComponent.newProfileViewModel(appComponent));
            case 8:
                // buildFormProvider runs twice in this case, here and for formProvider below. The
                // view model and the HomeModuleRepository therefore hold different repository
                // instances.
                circuitbreaker.AgreementRepository buildFormProvider = providersModule.buildFormProvider();
                companies.CompanyInteractor ordersRepository4 = appComponent.newOrdersRepository();
                // The deeplink provider is read twice, once to wrap in a DeeplinkResolver and once
                // to pass directly. Both reads go through the same component.
                deeplink.DeepLinkNavigator deeplinkBuilder2 = (deeplink.DeepLinkNavigator) providersModule.component.deeplinkBuilderProvider.get();
                deeplink.navigation.DeeplinkResolver deeplinkReceiver = new deeplink.navigation.DeeplinkResolver(deeplinkBuilder2);
                deeplink.DeepLinkNavigator deeplinkBuilder3 = (deeplink.DeepLinkNavigator) appComponent.deeplinkBuilderProvider.get();
                Object[] moduleLoaders = new Object[2];
                circuitbreaker.AgreementRepository formProvider = providersModule.buildFormProvider();
                moduleLoaders[0] = (feature.home.HomeModuleLoader) providersModule.component.firstModuleLoaderProvider.get();
                moduleLoaders[1] = (feature.home.HomeModuleLoader) providersModule.component.secondModuleLoaderProvider.get();
                java.util.Set loaderList = immutable.ItemSet.of(2, moduleLoaders);
                feature.home.HomeModuleRepository homeModuleRepository = new feature.home.HomeModuleRepository(formProvider, loaderList);
                app.competition5.ResultHolder resultHolder = (app.competition5.ResultHolder) appComponent.resultHolderProvider.get();
                return new app.balance.presentation.BalanceViewModel(buildFormProvider, ordersRepository4, deeplinkReceiver, deeplinkBuilder3, homeModuleRepository, resultHolder);
            case 9:
                // Pin storage comes from the component's provider, as it does in ids 11, 26
                // through 29 and 35.
                return new c00.PinCodeViewModel((PinStorage) appComponent.pinStorageProvider.get());
            case 10:
                return new app.belvavia.BelvaViaViewModel(AppComponent.newProfileViewModel(appComponent));
            case 11:
                // Takes eight dependencies in this order. The okHttpProvider value is cast to
                // AnalyticsApi, so that provider must yield an AnalyticsApi or this throws
                // ClassCastException.
                return new news.continuations.CompanySelectionViewModel(AppComponent.newSettingsRepository(appComponent), appComponent.newOrdersRepository(), AppComponent.newFinanceRepository(appComponent), AppComponent.newSecurityRepository(appComponent), (app.coroutine.SuspendStateMachine) appComponent.authStateMachineProvider.get(), (analyticsapi.AnalyticsApi) appComponent.okHttpProvider.get(), (app.store.StoreHolder) appComponent.storeHolderProvider.get(), (PinStorage) appComponent.pinStorageProvider.get());
            case 12:
                app.beltevan.ProfileRepository newSecurityRepository = AppComponent.newSecurityRepository(appComponent);
                contractor.sync.RequisitesInteractor newJwdRepository = AppComponent.newJwdRepository(appComponent);
                app.flow2.MoreModulesRepository newLegalFormProvider = AppComponent.newLegalFormProvider(providersModule.component);
                // As in the ProvidersModule builders, the repository over the legal form provider
                // gets its dispatcher after construction.
                circuitbreaker.AgreementRepository agreementRepository2 = new circuitbreaker.AgreementRepository(newLegalFormProvider);
                agreementRepository2.dispatcher = providersModule.component.dispatcher();
                companies.CompanyInteractor ordersRepository5 = appComponent.newOrdersRepository();
                app.coroutine.FunctionSet functionSet2 = (app.coroutine.FunctionSet) appComponent.functionSetProvider.get();
                app.competition.ReplenishmentMappersKt replenishmentMappersKt = new app.competition.ReplenishmentMappersKt();
                // Builds three OrdersController layers. The innermost wraps a new
                // ReplenishmentMappersKt with 0, the next wraps it with null, and the outer wraps
                // that with 0. MainViewModel receives the outer one.
                app.orders.OrdersController ordersController3 = new app.orders.OrdersController(replenishmentMappersKt, 0);
                app.orders.OrdersController ordersController4 = new app.orders.OrdersController(ordersController3, null);
                app.orders.OrdersController ordersController5 = new app.orders.OrdersController(ordersController4, 0);
                deeplink.DeepLinkNavigator deeplinkBuilder4 = (deeplink.DeepLinkNavigator) appComponent.deeplinkBuilderProvider.get();
                return new app.loading2.MainViewModel(AppComponent.newProfileViewModel(appComponent), newJwdRepository, agreementRepository2, ordersRepository5, functionSet2, ordersController5, deeplinkBuilder4);
            case 13:
                app.news.api.NewsApi newsApi = (app.news.api.NewsApi) FileNameUtils.createService("retrofit", (ServiceFactory) providersModule.component.alternateRetrofitProvider.get(), app.news.api.NewsApi.class, "create(...)");
                app.competition.ReplenishmentMappersKt replenishmentMappersKt2 = new app.competition.ReplenishmentMappersKt();
                mapping.ServiceTypeMapper serviceTypeMapper2 = new mapping.ServiceTypeMapper();
                push.tokens.PushTokenApi pushTokenApi = new push.tokens.PushTokenApi(newsApi, replenishmentMappersKt2, serviceTypeMapper2);
                // The repository keeps its default kind (0).
                circuitbreaker.AgreementRepository agreementRepository3 = new circuitbreaker.AgreementRepository(pushTokenApi);
                agreementRepository3.dispatcher = providersModule.component.dispatcher();
                return new news.presentation.NewsViewModel(agreementRepository3);
            case 14:
                // Ids 11, 14, 16, 17 and 18 each call newFinanceRepository, so each of those
                // screens gets its own.
                return new OrderDetailsViewModel(AppComponent.newFinanceRepository(appComponent), AppComponent.newMapsProvider(appComponent), new order.badge.OrderBadgeMapper());
            case 15:
                return new app.citysearch.CitySearchViewModel(AppComponent.newSuggestionsRepository(appComponent));
            case 16:
                return new app.orders.map.OrdersMapViewModel(AppComponent.newFinanceRepository(appComponent), AppComponent.newMapsProvider(appComponent));
            case 17:
                return new app.hilt.OrdersScheduleViewState(AppComponent.newFinanceRepository(appComponent), new app.hilt.MonthNameFormatter());
            case 18:
                circuitbreaker.AgreementRepository newFinanceRepository = AppComponent.newFinanceRepository(appComponent);
                companies.CompanyInteractor ordersRepository6 = appComponent.newOrdersRepository();
                // getClass serves only as a null check on the module; ids 24 and 25 do the same.
                providersModule.getClass();
                order.badge.OrderBadgeMapper orderBadgeMapper = new order.badge.OrderBadgeMapper();
                order.badge.OrderDetailsMapper orderDetailsMapper = new order.badge.OrderDetailsMapper(orderBadgeMapper);
                // The orders mapper chain is OrderBadgeMapper inside OrderDetailsMapper inside
                // OrdersController.
                app.orders.OrdersController ordersController6 = new app.orders.OrdersController(orderDetailsMapper);
                componentholder.ComponentHolder newMapsService = AppComponent.newMapsService(appComponent);
                return new orders2.OrdersViewModel(newFinanceRepository, ordersRepository6, ordersController6, newMapsService);
            case 19:
                return new pin.OtpViewModel((app.pin3.PinContract) appComponent.pinContractProvider.get(), appComponent.newOrdersRepository(), AppComponent.newPinProfileRepository(appComponent), (app.auth.events.AuthEventLogger) appComponent.authEventLoggerProvider.get());
            case 20:
                profile.ProfileViewModel profileInteractor = AppComponent.newProfileViewModel(appComponent);
                // The same profile view model instance fills both of the first two parameters. The
                // analytics gets the dependency holder's dependencies field, cast to
                // ProfileEventTracker.
                return new app.profile.ProfileViewModel(profileInteractor, profileInteractor, (auth.AuthInteractor) appComponent.authInteractorProvider.get(), new analytics.ProfileAnalytics((profileanalytics.ProfileEventTracker) ((app.di3.DependencyHolder) appComponent.dependencyHolderProvider.get()).dependencies));
            case 21:
                // Ids 21, 22 and 23 each call buildCacheProvider, so each referrals screen gets
                // its own repository and RequestHolder. The CacheStore comes from the registry's
                // getOrCreate.
                return new app.referrals.state.ReferralsCommonViewModel(ProvidersModule.buildCacheProvider(providersModule));
            case 22:
                return new app.referrals4.ReferralsLinesViewModel(ProvidersModule.buildCacheProvider(providersModule));
            case 23:
                return new referrals.terms.ReferralsTermsViewModel(ProvidersModule.buildCacheProvider(providersModule));
            case 24:
                app.sync4.RequisitesSource requisitesSource = AppComponent.newLocationRepository(appComponent);
                providersModule.getClass();
                return new obrario.ObraRioViewModel(requisitesSource);
            case 25:
                app.sync4.RequisitesSource newLocationRepository = AppComponent.newLocationRepository(appComponent);
                companies.CompanyInteractor ordersRepository7 = appComponent.newOrdersRepository();
                providersModule.getClass();
                app.competition.ReplenishmentMappersKt replenishmentMappersKt4 = new app.competition.ReplenishmentMappersKt();
                analytics.RequisitesAnalytics acceptInteractor = new analytics.RequisitesAnalytics(replenishmentMappersKt4);
                app.competition.ReplenishmentMappersKt replenishmentMappersKt5 = new app.competition.ReplenishmentMappersKt();
                // Builds two separate ReplenishmentMappersKt instances: one inside
                // RequisitesAnalytics and one passed directly.
                return new app.requisites.RequisitesViewModel(newLocationRepository, ordersRepository7, acceptInteractor, replenishmentMappersKt5);
            case 26:
                // The TalbeNex chain starts with this API. A MultiRoleHolder gets two
                // WithdrawalApi objects and two RuStoreHostInfoProvider objects, one wrapped in
                // ServiceWrapper. Then comes TalbeNexSource, then a RequisitesSource joined with
                // the legal form provider and given the dispatcher.
                talbenex.tax.TalbeNexApi talbeNexApi = (talbenex.tax.TalbeNexApi) FileNameUtils.createService("retrofit", (ServiceFactory) providersModule.component.retrofitProvider2.get(), talbenex.tax.TalbeNexApi.class, "create(...)");
                obrario.WithdrawalApi withdrawalApi = new obrario.WithdrawalApi();
                app.push6.RuStoreHostInfoProvider ruStoreHostInfoProvider = new app.push6.RuStoreHostInfoProvider();
                app.transfer.ServiceWrapper serviceWrapper2 = new app.transfer.ServiceWrapper(ruStoreHostInfoProvider);
                obrario.WithdrawalApi withdrawalApi2 = new obrario.WithdrawalApi();
                app.push6.RuStoreHostInfoProvider ruStoreHostInfoProvider2 = new app.push6.RuStoreHostInfoProvider();
                app.holder.MultiRoleHolder multiRoleHolder = new app.holder.MultiRoleHolder(withdrawalApi, serviceWrapper2, withdrawalApi2, ruStoreHostInfoProvider2);
                p8.TalbeNexSource talbeNexSource = new p8.TalbeNexSource(talbeNexApi, multiRoleHolder);
                app.flow2.MoreModulesRepository newLegalFormProvider2 = AppComponent.newLegalFormProvider(providersModule.component);
                app.sync4.RequisitesSource talbeNexRepository = new app.sync4.RequisitesSource(talbeNexSource, newLegalFormProvider2);
                talbeNexRepository.dispatcher = providersModule.component.dispatcher();
                app.coroutine.FunctionSet functionSet3 = (app.coroutine.FunctionSet) appComponent.functionSetProvider.get();
                app.beltevan.ProfileRepository newSecurityRepository2 = AppComponent.newSecurityRepository(appComponent);
                contractor.sync.RequisitesInteractor newJwdRepository2 = AppComponent.newJwdRepository(appComponent);
                PinStorage pinStorage = (PinStorage) appComponent.pinStorageProvider.get();
                return new talbenex.confirm.ConfirmationViewModel(talbeNexRepository, functionSet3, newSecurityRepository2, newJwdRepository2, pinStorage);
            case 27:
                auth.AuthInteractor authInteractor = (auth.AuthInteractor) appComponent.authInteractorProvider.get();
                // The migrations fill fixed slots: 0 is the token migration, 1 the pin migration
                // and 2 the preferences migration. Arrays.asList keeps that order in a fixed-size
                // list backed by this array.
                Object[] migrations = new Object[3];
                app.settings.AppPrefs newTokenStore = appComponent.newTokenStore();
                // Touches the class so that its static state is initialized.
                Object properties = app.auth2.AuthorizationPrefs.properties;
                app.install.ContextHolder appContextHolder = appComponent.appContextHolder;
                Context context = appContextHolder.context;
                // Intrinsics.checkNotNull throws NullPointerException when the app context holder
                // has no context yet. This case therefore needs that context set before get runs.
                Intrinsics.checkNotNull(context);
                app.auth2.AuthorizationPrefs authorizationPrefs = new app.auth2.AuthorizationPrefs(context);
                migrations[0] = new app.migration2.TokenMigration(newTokenStore, authorizationPrefs);
                Context context3 = (Context) appComponent.contextProvider.get();
                PinStorage pinStorage2 = (PinStorage) appComponent.pinStorageProvider.get();
                // converterFactory.getClass is only a null check, and cacheHolder.getClass below
                // is the same.
                appComponent.converterFactory.getClass();
                Intrinsics.checkNotNullParameter(context3, "context");
                // Both null checks fire before PinMigrator is built, naming context or pinkman in
                // the message.
                Intrinsics.checkNotNullParameter(pinStorage2, "pinkman");
                migrations[1] = new PinMigrator(context3, pinStorage2);
                Context context4 = (Context) appComponent.contextProvider.get();
                app.dalvolio.DalvolioPreferences geoApi = appComponent.newGeoApi();
                Context context5 = appContextHolder.context;
                // A second read of appContextHolder.context, checked again before
                // NotificationChannelCreator receives it.
                Intrinsics.checkNotNull(context5);
                preferences.NotificationChannelCreator notificationChannelCreator = new preferences.NotificationChannelCreator(context5, 23);
                appComponent.cacheHolder.getClass();
                Intrinsics.checkNotNullParameter(context4, "context");
                migrations[2] = new app.migration.PrefsMigration(context4, geoApi, notificationChannelCreator);
                java.util.List migrationList = java.util.Arrays.asList(migrations);
                oa.TokenInteractor tokenInteractor = new oa.TokenInteractor(migrationList, 3);
                return new ry.SplashViewModel(authInteractor, tokenInteractor);
            case 28:
                app.sync4.RequisitesSource newSettingsRepository = AppComponent.newSettingsRepository(appComponent);
                Context context6 = (Context) appComponent.contextProvider.get();
                Intrinsics.checkNotNullParameter(context6, "context");
                // A new Coil ImageLoader is built from the provided context on each call, so every
                // settings screen holds its own loader.
                coil.ImageLoader settings = new coil.ImageLoader.Builder(context6).build();
                PinStorage pinStorage3 = (PinStorage) appComponent.pinStorageProvider.get();
                Context context7 = (Context) appComponent.contextProvider.get();
                // contextProvider is read twice, once for the loader and once for the view model.
                return new uy.SettingsViewModel(newSettingsRepository, settings, pinStorage3, context7);
            case 29:
                o00.StatusApi statusApi = (o00.StatusApi) FileNameUtils.createService("retrofit", (ServiceFactory) providersModule.component.retrofitProvider2.get(), o00.StatusApi.class, "create(...)");
                app.transfer.ServiceWrapper serviceWrapper3 = new app.transfer.ServiceWrapper(statusApi);
                // This passes 0 to the repository explicitly, as id 30 does, where id 13 and
                // buildFormProvider use the one-argument constructor.
                circuitbreaker.AgreementRepository agreementRepository4 = new circuitbreaker.AgreementRepository(serviceWrapper3, 0);
                agreementRepository4.dispatcher = providersModule.component.dispatcher();
                PinStorage pinStorage4 = (PinStorage) appComponent.pinStorageProvider.get();
                return new q00.StatusViewModel(agreementRepository4, pinStorage4);
            case 30:
                taxes.network.TaxesApi taxesApi = (taxes.network.TaxesApi) FileNameUtils.createService("retrofit", (ServiceFactory) providersModule.component.retrofitProvider2.get(), taxes.network.TaxesApi.class, "create(...)");
                yy.TaxItemMapper taxItemMapper = new yy.TaxItemMapper();
                // Tax amounts go through a TaxAmountMapper over a NumberFormatter built with 28.
                // TaxesMapper combines that with the item mapper, and CrossProcessLock joins the
                // mapper to the API.
                fh.NumberFormatter numberFormatter = new fh.NumberFormatter(28);
                yy.TaxAmountMapper taxAmountMapper = new yy.TaxAmountMapper(numberFormatter);
                yy.TaxesMapper taxesMapper = new yy.TaxesMapper(taxItemMapper, taxAmountMapper);
                app.crossprocess.CrossProcessLock crossProcessLock2 = new app.crossprocess.CrossProcessLock(taxesApi, taxesMapper);
                circuitbreaker.AgreementRepository agreementRepository5 = new circuitbreaker.AgreementRepository(crossProcessLock2, 0);
                agreementRepository5.dispatcher = providersModule.component.dispatcher();
                return new app.loading.ResultViewModel(agreementRepository5);
            case 31:
                // Ids 31, 32 and 33 each build their own ProfileComponent through
                // buildStorageService.
                app.profile3.ProfileComponent buildStorageService = ProvidersModule.buildStorageService(providersModule);
                return new tickets.presentation.TicketsViewModel(buildStorageService);
            case 32:
                app.profile3.ProfileComponent buildStorageService2 = ProvidersModule.buildStorageService(providersModule);
                return new app.ticket.topics.TicketTopicsViewModel(buildStorageService2);
            case 33:
                app.profile3.ProfileComponent buildStorageService3 = ProvidersModule.buildStorageService(providersModule);
                // Ticket creation also takes the component's ItemContext, cast from
                // itemContextProvider.
                return new app.tickets.TicketCreationViewModel(buildStorageService3, (app.ui.diff.ItemContext) appComponent.itemContextProvider.get());
            case 34:
                return new app.screens.TinEditingViewModel(AppComponent.newProfileViewModel(appComponent));
            case 35:
                // Passes the provided context, a new profile view model and pin storage.
                return new taxpermission.TaxPermissionViewModel((Context) appComponent.contextProvider.get(), AppComponent.newProfileViewModel(appComponent), (PinStorage) appComponent.pinStorageProvider.get());
            case 36: {
                // The company terms screen's arguments (the fragment's arguments, in the view model's saved state):
                // the company whose agreements it shows, and whether back may simply leave it.
                androidx.lifecycle.SavedStateHandle arguments = providersModule.savedStateHandle;
                // A missing or null canGoBack becomes false through the null check on the next
                // line. company is passed as stored, unchecked. The handle itself must not be
                // null, or this line throws NullPointerException.
                Boolean canGoBack = arguments.get("canGoBack");
                // The logout tracker comes from binding50, cast to LogoutConfirmTracker.
                return new agreement2.CompanyTermsViewModel(canGoBack != null && canGoBack, arguments.get("company"), AppComponent.termsInteractorImpl(appComponent), (auth.AuthInteractor) appComponent.authInteractorProvider.get(), new app.push6.RuStoreHostInfoProvider(), (app.tracking.LogoutConfirmTracker) appComponent.binding50.get());
            }
            default:
                // Reached only for ids outside 0 to 36, and the AssertionError carries that id as
                // its message.
                throw new AssertionError(this.providerId);
        }
    }
}
