/*
 * Each instance is one provider for the shared AppComponent, fixed to one integer id, and get()
 * switches on that id to construct the object for it. A case takes its dependencies from the
 * component's provider fields, casting each result to the type it needs, so one get() call can
 * trigger other providers in turn; contexts come from the component's appContextHolder or
 * contextProvider. The cases form a few chains: analytics objects built on an AnalyticsManager's
 * dispatcher and param setter, OkHttp clients assembled from interceptor providers, Retrofit
 * instances over those clients, API interfaces taken from Retrofit, and repositories and push
 * components built on all of these. An id with no matching case throws an AssertionError.
 */
package app.di;

import analytics2.AnalyticsFactories;
import analytics.AnalyticsManager;
import analytics2.DeviceInfo;
import analytics2.EventDispatcher;
import analytics2.EventFactory;
import analytics2.EventParamSetter;

import analyticsapi.AnalyticsApi;

import app.analytics3.AnalyticsPrefs;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import app.di2.AnalyticsModule;

import appstate.AppStateHolder;

import app.events.EventContext;

import auth.AuthTokenApi;
import auth.WalletAuthApi;

import okhttp3.Authenticator;

import app.auth.events.AuthEventLogger;

import app.auth2.AuthorizationPrefs;

import app.auth.AuthDependencies;
import app.auth.TokenRefresher;

import preferences.PreferenceHolder;

import breakeranalytics.CircuitBreakerTracker;

import app.circuitbreaker2.CircuitBreakerConfig;

import cache.CacheInterceptor;

import app.ticket.cache.CacheRegistry;


import dagger.hilt.android.internal.Contexts;

import app.circuitbreaker.CircuitBreakerInterceptor;

import com.google.firebase.analytics.FirebaseAnalytics;

import companies.CompanyInteractor;

import app.auth.flow.CompanyInfoMapper;

import composition.ComposedMapper;

import connectivity.ConnectivityInfo;

import network.RetrofitCreator;

import credentials.CredentialsApi;

import app.deeplink.DeepLinkHandler;

import app.support.AppDefaults;


import app.competition3.ContainerEventChannel;
import app.competition3.EventChannel;

import analytics.EventTracker;

import facade.AnalyticsFacade;

import facadeanalytics.FacadeEventTracker;

import analytics.AnalyticsParts;

import network.RequestFailureReporter;

import storage.MediaStoreWriter;
import storage.PublicFileWriter;

import app.push4.FirebasePushProvider;
import firebasepush.FirebaseTokenReceiver;

import headers.AuthHeaderInterceptor;
import headers.RefreshTokenHeaderInterceptor;

import push.tokens.PushTokenApi;

import feature.home.BalanceListRequester;
import feature.home.DefaultModuleRequester;

import okhttp3.OkHttpClient;
import com.squareup.moshi.Moshi;

import immutable.ItemSet;
import immutable.PathMap;
import immutable.SingleItemSet;

import install.InstallInfo;

import interceptors.CompanyIdHeaderInterceptor;
import interceptors.CompanyIdIgnoreRule;
import app.network.interceptor.DefaultHeadersInterceptor;
import app.network.interceptor.HeaderPreparersInterceptor;
import app.network.interceptor.RequestModeInterceptor;

import app.ui.diff.ItemContext;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import json.TimeAdapter;

import lists.ListUtils;

import app.crossprocess.CrossProcessLock;

import app.tracking.LogoutConfirmTracker;

import logoutanalytics.LogoutEventTracker;

import mapping.ServiceTypeMapper;

import mappers.CodeMapper;

import notification.NotificationChannelCreator;

import app.install.ContextHolder;
import notifications.NotificationsFactory;

import otp.OtpConfirmRequestPreparer;

import app.pin3.PinSecurityRepository;

import ui.wrapper.WrapperHolder;

import app.beltevan.ProfileRepository;

import profileanalytics.ProfileEventTracker;

import profileapi.ProfileApi;

import app.di3.DependencyHolder;

import brisabex.ProfileMapper;
import brisabex.TaxMapper;

import providers.InstanceProvider;

import push.PushMessageReceiver;
import push.token.PushTokenManager;
import push.token.PushTokenSender;

import welvinia.PushErrorReporter;

import tokenapi.PushTokenService;
import tokenapi.PushTokensApi;

import pushevents.PushErrorEvents;

import app.push3.PushProvider;
import app.push3.PushTokenReceiver;

import app.wallet.api.WalletReceiptApi;

import receipts.WalletReceiptRepository;


import replenishment.ReplenishmentMapper;

import analytics2.ActionHandler;

import replenishment.ReplenishmentFailureLogger;

import repositories.BaseRepository;

import app.network.analytics.NetworkRequestInterceptor;

import requisitemapping.RequisiteConfig;
import requisitemapping.RequisiteHelper;

import requisites.data.BankSearchApi;
import requisites.data.RequisitesApi;
import requisites.RequisiteRepository;
import requisites.data.RequisitesRepositoryImpl;

import responsecheck.ResponseCheck;

import results.ResultSource;

import app.competition5.ResultHolder;


import app.holder.MultiRoleHolder;

import ru.zalsavel.core.data.api.BigDecimalAdapter;
import ru.zalsavel.core.data.api.interceptor.CompanyIdInterceptor.IgnoreRule.Target;
import ru.zalsavel.core.data.security.CryptoManager;
import ru.zalsavel.core.data.security.PinValidator;

import circuitbreaker.AgreementRepository;

import app.push5.RuStorePushProvider;

import util.FileNameUtils;

import session.SessionHolder;

import sessionanalytics.SessionEventTracker;

import sinks.EventSink;

import app.settings.AppPrefs;
import app.settings.StateMapper;

import statist.StatistTracker;

import app.store.StoreHolder;

import strings.StringUtils;

import app.analytics.FirebaseAnalyticsTracker;
import app.analytics.AppMetricaAnalytics;

import tracking.CompanyEventTracker;
import app.coroutine.FunctionSet;

import app.analytics2.AnalyticsTracker;

import auth2.TokenAuthenticator;

import withdrawal.WithdrawalRepository;

import withdrawalanalytics.WithdrawalTracker;

import withdrawalmapping.WithdrawalMapper;
import kotlin.jvm.internal.Intrinsics;

// Builds the component's bindings; the id selects which one.
public final class SwitchingProvider implements InstanceProvider {
	/**
	 * Source of every provider field, module field and helper method the cases read. Bare
	 * getClass() calls on it or on its module fields discard the result, so their only effect is
	 * to throw NullPointerException when the receiver is null.
	 */
	public final AppComponent component;

	/**
	 * Fixed at construction; get() handles ids 0 through 64, each with its own case, and any other
	 * value reaches the default branch.
	 */
	public final int id;

	/**
	 * Stores only the component and the id and keeps no result, so each get() call runs its case
	 * body again; reuse of an instance can come only from what the component's providers return.
	 */
	public SwitchingProvider(AppComponent component, int id) {
		this.component = component;
		this.id = id;
	}

	/**
	 * Returns Object, so the caller casts to the binding's type; if the id and the expected type
	 * don't match, the error shows up as a ClassCastException at the caller, not here.
	 */
	@Override
	public final Object get() {
		switch (id) {
				// Derives a dispatcher and a param setter from the same AnalyticsManager, wraps
				// both in a FacadeEventTracker and pairs it with a CodeMapper for the facade.
				case 0: {
					AnalyticsManager analyticsManager = (AnalyticsManager) component.analyticsManagerProvider.get();
					// Kotlin's checkNotNullParameter throws when the provider hands back null, so
					// a missing manager fails here and never reaches the factories; the same check
					// recurs in every case that takes analyticsManagerProvider.
					Intrinsics.checkNotNullParameter(analyticsManager, "analytics");
					EventDispatcher eventDispatcher = AnalyticsFactories.createDispatcher(analyticsManager);
					EventParamSetter eventParamSetter = AnalyticsFactories.createParamSetter(analyticsManager);
					FacadeEventTracker eventTracker = new FacadeEventTracker(eventDispatcher, eventParamSetter);
					CodeMapper codeMapper = new CodeMapper(25);
					return new AnalyticsFacade(eventTracker, codeMapper);
				}
				// Makes a new AnalyticsManager whose one tracker is the StatistTracker from
				// statistTrackerProvider.
				case 1: {
					StatistTracker statistTracker = (StatistTracker) component.statistTrackerProvider.get();
					Intrinsics.checkNotNullParameter(statistTracker, "statistTracker");
					AnalyticsManager analyticsManager = new AnalyticsManager();
					// The tracker goes into both the eventTrackers list and the propertyTrackers
					// list. Both adds happen before return, so no caller ever gets a manager with
					// empty lists.
					analyticsManager.eventTrackers.add(statistTracker);
					analyticsManager.propertyTrackers.add(statistTracker);
					return analyticsManager;
				}
				// Hilt's Contexts.getApplication resolves the Application from the component's
				// stored context, and checkNotNull throws if that yields null. The application
				// context is fetched and checked twice, once for the EventSink and once for
				// DeviceInfo.
				case 2: {
					Application application = Contexts.getApplication(component.appContextHolder.context);
					Intrinsics.checkNotNull(application);
					AnalyticsApi analyticsClientManager = (AnalyticsApi) component.analyticsClientManagerProvider.get();
					Intrinsics.checkNotNullParameter(analyticsClientManager, "analyticsClientManager");
					Context applicationContext = application.getApplicationContext();
					Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
					EventSink eventSink = new EventSink(applicationContext);
					// The StatistTracker takes this StatistClientInfo over the analytics client
					// manager, along with a fresh OkHttpClient.Builder rather than a finished
					// client.
					StatistClientInfo stateReducer = new StatistClientInfo(analyticsClientManager);
					OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
					Context deviceContext = application.getApplicationContext();
					Intrinsics.checkNotNullExpressionValue(deviceContext, "getApplicationContext(...)");
					DeviceInfo deviceInfo = new DeviceInfo(deviceContext);
					return new StatistTracker(application, eventSink, stateReducer, httpClientBuilder, deviceInfo);
				}
				// Pairs the Application with the prefs holder from analyticsPrefsHolderProvider,
				// which is the WrapperHolder type built in case 4.
				case 3: {
					Application application = Contexts.getApplication(component.appContextHolder.context);
					Intrinsics.checkNotNull(application);
					WrapperHolder prefsHolder = (WrapperHolder) component.analyticsPrefsHolderProvider.get();
					return new AnalyticsModule(application, prefsHolder);
				}
				case 4: {
					component.getClass();
					// Reading the static field makes sure the prefs class is initialised first.
					Object properties = AnalyticsPrefs.delegatedProperties;
					// checkNotNull throws if the component's context holder has no context, before
					// AnalyticsPrefs is created from it.
					Context context = component.appContextHolder.context;
					Intrinsics.checkNotNull(context);
					AnalyticsPrefs analyticsPrefs = new AnalyticsPrefs(context);
					return new WrapperHolder(analyticsPrefs);
				}
				// Builds Retrofit over the client from okHttpClientProvider and the shared Moshi.
				// Retrofit rejects a base URL that does not end in a slash, and the literal here
				// does end in one, as do the literals in cases 14, 22, 32 and 56.
				case 5: {
					ServiceTypeMapper module = component.retrofitFactory;
					OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
					Moshi moshi = (Moshi) component.jsonConverterProvider.get();
					RetrofitCreator retrofitCreator = (RetrofitCreator) component.retrofitCreatorProvider.get();
					module.getClass();
					Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
					Intrinsics.checkNotNullParameter(moshi, "moshi");
					Intrinsics.checkNotNullParameter(retrofitCreator, "retrofitCreator");
					return RetrofitCreator.create(okHttpClient, moshi, "https://wallet-api.example/");
				}
				// Builds the main API client. It starts from newBuilder() on the common client, so
				// that client's interceptors, connection pool and settings carry over. Seven
				// application interceptors and the token authenticator are then appended.
				case 6: {
					ServiceTypeMapper module = component.retrofitFactory;
					OkHttpClient commonOkHttpClient = (OkHttpClient) component.commonOkHttpClientProvider.get();
					Authenticator authenticator = (Authenticator) component.authenticatorProvider.get();
					CircuitBreakerInterceptor circuitBreakerInterceptor = (CircuitBreakerInterceptor) component.circuitBreakerInterceptorProvider.get();
					AuthHeaderInterceptor authHeaderInterceptor = (AuthHeaderInterceptor) component.authHeaderInterceptorProvider.get();
					OtpConfirmRequestPreparer otpConfirmRequestPreparer = (OtpConfirmRequestPreparer) component.otpConfirmRequestPreparerProvider.get();
					ServiceTypeMapper interceptorModule = component.retrofitFactory;
					interceptorModule.getClass();
					Intrinsics.checkNotNullParameter(otpConfirmRequestPreparer, "otpConfirmRequestPreparer");
					// The header-preparers interceptor gets a one-element list holding only the
					// OTP confirm preparer.
					List preparers = ListUtils.singletonList(otpConfirmRequestPreparer);
					HeaderPreparersInterceptor headerPreparersInterceptor = new HeaderPreparersInterceptor(preparers);
					AppPrefs appPrefs = component.newTokenStore();
					interceptorModule.getClass();
					// Requests on these paths are exempt from the company-id header. The third
					// rule is narrower: it matches only POST, and it carries Target.STOCK. The
					// array is sized exactly 3, so a fourth rule needs the size raised too, or the
					// assignment throws ArrayIndexOutOfBoundsException.
					CompanyIdIgnoreRule[] ignoreRules = new CompanyIdIgnoreRule[3];
					ignoreRules[0] = new CompanyIdIgnoreRule("/wallet/companies");
					ignoreRules[1] = new CompanyIdIgnoreRule("/wallet/auth/autoregistration");
					Target target = Target.STOCK;
					ignoreRules[2] = new CompanyIdIgnoreRule("/wallet/push_token", "POST", target);
					List ignoreRuleList = ListUtils.listOf(ignoreRules);
					CompanyIdHeaderInterceptor companyIdInterceptor = new CompanyIdHeaderInterceptor(appPrefs, ignoreRuleList);
					CacheInterceptor cacheInterceptor = component.cacheInterceptor();
					RequestModeInterceptor requestModeInterceptor = new RequestModeInterceptor(0);
					RequestFailureReporter requestFailureReporter = (RequestFailureReporter) component.requestFailureReporterProvider.get();
					Context context = component.appContextHolder.context;
					Intrinsics.checkNotNull(context);
					ConnectivityInfo connectivityInfo = new ConnectivityInfo(context);
					StateMapper stateMapper = new StateMapper();
					PushTokenApi bundle = component.bundle();
					// The response-check map is built from the autoregistration path and a new
					// ResponseCheck. It is then stored in the holder's field a before the holder
					// goes into NetworkRequestInterceptor.
					PathMap responseChecks = PathMap.create(1, new Object[]{"/wallet/auth/autoregistration", new ResponseCheck()}, null);
					androidx.lifecycle.l0_2 responseChecksHolder = new androidx.lifecycle.l0_2();
					responseChecksHolder.a = responseChecks;
					// The network-request interceptor also gets the failure reporter from
					// requestFailureReporterProvider, a ConnectivityInfo on the stored context, a
					// StateMapper and the component's bundle.
					NetworkRequestInterceptor networkRequestInterceptor = new NetworkRequestInterceptor(requestFailureReporter, connectivityInfo, stateMapper, bundle, responseChecksHolder);
					module.getClass();
					Intrinsics.checkNotNullParameter(commonOkHttpClient, "commonOkhttpClient");
					Intrinsics.checkNotNullParameter(authenticator, "authenticator");
					Intrinsics.checkNotNullParameter(circuitBreakerInterceptor, "circuitBreakerInterceptor");
					Intrinsics.checkNotNullParameter(authHeaderInterceptor, "authHeaderInterceptor");
					// OkHttp runs application interceptors in the order they are added. The
					// circuit breaker sees each request first and the network-request interceptor
					// sees it last, and responses pass back through them in reverse. The cache
					// interceptor therefore sees requests already changed by the four interceptors
					// added before it, so reordering these lines changes what each one observes.
					OkHttpClient.Builder builder = commonOkHttpClient.newBuilder();
					builder.addInterceptor(circuitBreakerInterceptor);
					builder.addInterceptor(authHeaderInterceptor);
					builder.addInterceptor(headerPreparersInterceptor);
					builder.addInterceptor(companyIdInterceptor);
					builder.addInterceptor(cacheInterceptor);
					builder.addInterceptor(requestModeInterceptor);
					builder.addInterceptor(networkRequestInterceptor);
					// OkHttp asks the authenticator for a new request when a response comes back
					// 401 and retries with what it returns; a null answer delivers the 401 to the
					// caller.
					builder.authenticator(authenticator);
					return builder.build();
				}
				// Builds a base client from scratch with connect, write and read timeouts of 60
				// seconds each, where OkHttp's default is 10. Its one interceptor gets the context
				// from contextProvider and the string from userAgentProvider.
				case 7: {
					ServiceTypeMapper module = component.retrofitFactory;
					Context context = (Context) component.contextProvider.get();
					String userAgent = (String) component.userAgentProvider.get();
					DefaultHeadersInterceptor defaultHeadersInterceptor = new DefaultHeadersInterceptor(context, userAgent);
					module.getClass();
					OkHttpClient.Builder builder = new OkHttpClient.Builder();
					TimeUnit unit = TimeUnit.SECONDS;
					Intrinsics.checkNotNullParameter(unit, "unit");
					builder.connectTimeout(60L, unit);
					builder.writeTimeout(60L, unit);
					builder.readTimeout(60L, unit);
					builder.addInterceptor(defaultHeadersInterceptor);
					return builder.build();
				}
				// Returns the Application itself, resolved from the stored context in the same way
				// as case 2, rather than constructing anything.
				case 8: {
					Application application = Contexts.getApplication(component.appContextHolder.context);
					Intrinsics.checkNotNull(application);
					return application;
				}
				// Joins the platform's Build.VERSION.RELEASE into the middle of a fixed prefix and
				// suffix. The string is rebuilt on every call instead of being cached.
				case 9: {
					component.retrofitFactory.getClass();
					String userAgent = "driver-app/1.63.4 ("
							+ StringUtils.concat("com.example.driver; build:16284; Android ", Build.VERSION.RELEASE) + ") OkHttp/4.12.0";
					Intrinsics.checkNotNull(userAgent);
					return userAgent;
				}
				case 10: {
					// LOCK is a non-constant static field, so reading it forces
					// TokenAuthenticator's class initialisation before the constructor runs. The
					// authenticator takes the PreferenceHolder and the TokenRefresher from their
					// providers.
					Object companion = TokenAuthenticator.LOCK;
					PreferenceHolder preferenceHolder = (PreferenceHolder) component.preferenceHolderProvider.get();
					TokenRefresher tokenRefresher = (TokenRefresher) component.tokenRefresherProvider.get();
					return new TokenAuthenticator(preferenceHolder, tokenRefresher);
				}
				// Wraps AuthorizationPrefs in a PreferenceHolder. This is the holder type that
				// cases 10, 12, 26, 27 and 36 read through preferenceHolderProvider.
				case 11: {
					component.getClass();
					// Reading the static field makes sure the prefs class is initialised first.
					Object properties = AuthorizationPrefs.properties;
					Context context = component.appContextHolder.context;
					Intrinsics.checkNotNull(context);
					AuthorizationPrefs authorizationPrefs = new AuthorizationPrefs(context);
					return new PreferenceHolder(authorizationPrefs);
				}
				// The refresher pairs the AuthTokenApi with the same preference holder type that
				// the token authenticator and the header interceptors read.
				case 12: {
					AuthTokenApi authTokenApi = (AuthTokenApi) component.authTokenApiProvider.get();
					PreferenceHolder preferenceHolder = (PreferenceHolder) component.preferenceHolderProvider.get();
					return new TokenRefresher(authTokenApi, preferenceHolder);
				}
				case 13:
					// Takes AuthTokenApi from the Retrofit supplied by authRetrofitProvider, not
					// from the general retrofitProvider, so token calls go over whichever client
					// that Retrofit carries.
					return (AuthTokenApi) FileNameUtils.createApi("retrofit", (Retrofit) component.authRetrofitProvider.get(), AuthTokenApi.class, "create(...)");
				// Same construction as case 5, but over the client from authOkHttpClientProvider.
				case 14: {
					ServiceTypeMapper module = component.retrofitFactory;
					OkHttpClient okHttpClient = (OkHttpClient) component.authOkHttpClientProvider.get();
					Moshi moshi = (Moshi) component.jsonConverterProvider.get();
					RetrofitCreator retrofitCreator = (RetrofitCreator) component.retrofitCreatorProvider.get();
					module.getClass();
					Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
					Intrinsics.checkNotNullParameter(moshi, "moshi");
					Intrinsics.checkNotNullParameter(retrofitCreator, "retrofitCreator");
					return RetrofitCreator.create(okHttpClient, moshi, "https://wallet-api.example/");
				}
				// Builds a copy of the common client with three interceptors added in order:
				// circuit breaker, refresh-token header, then cache. No authenticator is set, so
				// OkHttp's default leaves a 401 on this client unanswered and returns it to the
				// caller.
				case 15: {
					ServiceTypeMapper module = component.retrofitFactory;
					OkHttpClient commonOkHttpClient = (OkHttpClient) component.commonOkHttpClientProvider.get();
					CircuitBreakerInterceptor circuitBreakerInterceptor = (CircuitBreakerInterceptor) component.circuitBreakerInterceptorProvider.get();
					RefreshTokenHeaderInterceptor refreshTokenHeaderInterceptor = (RefreshTokenHeaderInterceptor) component.refreshTokenHeaderInterceptorProvider.get();
					CacheInterceptor cacheInterceptor = component.cacheInterceptor();
					module.getClass();
					Intrinsics.checkNotNullParameter(commonOkHttpClient, "commonOkhttpClient");
					Intrinsics.checkNotNullParameter(circuitBreakerInterceptor, "circuitBreakerInterceptor");
					Intrinsics.checkNotNullParameter(refreshTokenHeaderInterceptor, "refreshTokenHeaderInterceptor");
					OkHttpClient.Builder builder = commonOkHttpClient.newBuilder();
					builder.addInterceptor(circuitBreakerInterceptor);
					builder.addInterceptor(refreshTokenHeaderInterceptor);
					builder.addInterceptor(cacheInterceptor);
					return builder.build();
				}
				// Assembles the circuit breaker interceptor from two parts passed together in one
				// PushTokenApi bundle. The first is a MultiRoleHolder built from a
				// CrossProcessLock, which joins a bundle around the CircuitBreakerTracker with an
				// AnalyticsTracker over the event tracker set, plus an OrdersController. The
				// second is a ComposedMapper over an AgreementRepository that wraps the
				// credentials API and a CircuitBreakerConfig.
				case 16: {
					CircuitBreakerTracker circuitBreakerTracker = (CircuitBreakerTracker) component.circuitBreakerTrackerProvider.get();
					// Every StateMapper and ServiceTypeMapper in this case is a separate new
					// instance, and none of them is shared between the parts.
					StateMapper stateMapper = new StateMapper();
					ServiceTypeMapper serviceTypeMapper = new ServiceTypeMapper();
					PushTokenApi trackerBundle = new PushTokenApi(circuitBreakerTracker, stateMapper, serviceTypeMapper);
					FunctionSet eventTrackers = (FunctionSet) component.eventTrackersProvider.get();
					ServiceTypeMapper trackerMapper = new ServiceTypeMapper();
					AnalyticsTracker analyticsTracker = new AnalyticsTracker(eventTrackers, trackerMapper);
					CrossProcessLock crossProcessLock = new CrossProcessLock(trackerBundle, analyticsTracker);
					StateMapper lockStateMapper = new StateMapper();
					StateMapper callerStateMapper = new StateMapper();
					app.orders.OrdersController apiCaller = new app.orders.OrdersController(callerStateMapper);
					StateMapper roleStateMapper = new StateMapper();
					MultiRoleHolder multiRoleHolder = new MultiRoleHolder(crossProcessLock, lockStateMapper, apiCaller, roleStateMapper);
					CredentialsApi credentialsApi = (CredentialsApi) component.credentialsApiProvider.get();
					// Reading the static field makes sure the config class is initialised first.
					Object properties = CircuitBreakerConfig.properties;
					Context context = component.appContextHolder.context;
					Intrinsics.checkNotNull(context);
					CircuitBreakerConfig circuitBreakerConfig = new CircuitBreakerConfig(context);
					StateMapper configStateMapper = new StateMapper();
					PushTokenApi configBundle = new PushTokenApi(credentialsApi, circuitBreakerConfig, configStateMapper);
					AgreementRepository requestRunner = new AgreementRepository(configBundle);
					// The repository's bundle field is assigned after construction but before the
					// repository is wrapped, so it is already set when the interceptor is
					// returned.
					requestRunner.bundle = component.bundle();
					ComposedMapper composedMapper = new ComposedMapper(requestRunner);
					PushTokenApi interceptorBundle = new PushTokenApi(multiRoleHolder, composedMapper);
					return new CircuitBreakerInterceptor(interceptorBundle);
				}
				// The circuit breaker tracker takes a dispatcher and a param setter derived from
				// the shared AnalyticsManager; case 16 reads it through
				// circuitBreakerTrackerProvider.
				case 17: {
					AnalyticsManager analyticsManager = (AnalyticsManager) component.analyticsManagerProvider.get();
					Intrinsics.checkNotNullParameter(analyticsManager, "analytics");
					EventDispatcher eventDispatcher = AnalyticsFactories.createDispatcher(analyticsManager);
					EventParamSetter eventParamSetter = AnalyticsFactories.createParamSetter(analyticsManager);
					return new CircuitBreakerTracker(eventDispatcher, eventParamSetter);
				}
				case 18: {
					// Collects the two event trackers from firstEventTrackerProvider and
					// secondEventTrackerProvider into a set. Case 59 reads the same two providers
					// again for its own set.
					ItemSet trackers = ItemSet.of(2, (EventTracker) component.firstEventTrackerProvider.get(), (EventTracker) component.secondEventTrackerProvider.get());
					return new FunctionSet(trackers);
				}
				case 19:
					return new AppMetricaAnalytics();
				case 20: {
					// Wraps the FirebaseAnalytics object that firebaseAnalyticsProvider supplies.
					FirebaseAnalytics analytics = (FirebaseAnalytics) component.firebaseAnalyticsProvider.get();
					return new FirebaseAnalyticsTracker(analytics);
				}
				case 21: {
					StateMapper module = component.firebaseModule;
					Context context = (Context) component.contextProvider.get();
					module.getClass();
					Intrinsics.checkNotNullParameter(context, "context");
					// FirebaseAnalytics.getInstance hands back the shared instance for the app, so
					// repeated calls don't create new analytics clients.
					FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
					Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
					return instance;
				}
				// Unlike the other API cases, this one builds its own Retrofit over the client
				// from credentialsOkHttpClientProvider and calls Retrofit's create directly. The
				// null check on the result throws before the cast if create returns null.
				case 22: {
					OkHttpClient okhttpClient = (OkHttpClient) component.credentialsOkHttpClientProvider.get();
					Moshi moshi = (Moshi) component.jsonConverterProvider.get();
					RetrofitCreator retrofitCreator = (RetrofitCreator) component.retrofitCreatorProvider.get();
					Intrinsics.checkNotNullParameter(okhttpClient, "okhttpClient");
					Intrinsics.checkNotNullParameter(moshi, "moshi");
					Intrinsics.checkNotNullParameter(retrofitCreator, "retrofitCreator");
					Object credentialsApi = RetrofitCreator.create(okhttpClient, moshi, "https://wallet-api.example/").create(CredentialsApi.class);
					Intrinsics.checkNotNullExpressionValue(credentialsApi, "create(...)");
					return (CredentialsApi) credentialsApi;
				}
				// Builds a copy of the common client with only the cache interceptor added, and no
				// auth, circuit breaker or authenticator.
				case 23: {
					OkHttpClient commonOkHttpClient = (OkHttpClient) component.commonOkHttpClientProvider.get();
					CacheInterceptor cacheInterceptor = component.cacheInterceptor();
					Intrinsics.checkNotNullParameter(commonOkHttpClient, "commonOkhttpClient");
					OkHttpClient.Builder builder = commonOkHttpClient.newBuilder();
					builder.addInterceptor(cacheInterceptor);
					return builder.build();
				}
				case 24: {
					// Moshi consults adapters added on the builder ahead of its built-in ones. The
					// nullSafe() wrappers turn JSON null into Java null, and back, for the three
					// date-time types without ever calling the TimeAdapter.
					Moshi.Builder builder = new Moshi.Builder();
					builder.add(LocalDate.class, new TimeAdapter(9).nullSafe());
					builder.add(LocalDateTime.class, new TimeAdapter(10).nullSafe());
					builder.add(ZonedDateTime.class, new TimeAdapter(11).nullSafe());
					// Registers BigDecimalAdapter.INSTANCE by its annotated methods rather than
					// under a single type, as the date-time adapters above are.
					builder.add(BigDecimalAdapter.INSTANCE);
					return builder.build();
				}
				case 25:
					return new RetrofitCreator();
				case 26: {
					// The refresh-token header interceptor reads the same PreferenceHolder binding
					// as the access-header interceptor below; case 15 reads it through
					// refreshTokenHeaderInterceptorProvider.
					PreferenceHolder preferenceHolder = (PreferenceHolder) component.preferenceHolderProvider.get();
					return new RefreshTokenHeaderInterceptor(preferenceHolder);
				}
				case 27: {
					PreferenceHolder preferenceHolder = (PreferenceHolder) component.preferenceHolderProvider.get();
					// Case 6 reads this interceptor through authHeaderInterceptorProvider.
					return new AuthHeaderInterceptor(preferenceHolder);
				}
				case 28:
					return new AppDefaults();
				case 29: {
					// The failureModule getClass call only null-checks the module. The reporter
					// that case 6's network-request interceptor reads is built on an
					// AnalyticsParts that holds a dispatcher and a param setter.
					ServiceTypeMapper module = component.failureModule;
					AnalyticsManager analyticsManager = (AnalyticsManager) component.analyticsManagerProvider.get();
					module.getClass();
					Intrinsics.checkNotNullParameter(analyticsManager, "analytics");
					EventDispatcher eventDispatcher = AnalyticsFactories.createDispatcher(analyticsManager);
					EventParamSetter eventParamSetter = AnalyticsFactories.createParamSetter(analyticsManager);
					AnalyticsParts analyticsParts = new AnalyticsParts(eventDispatcher, eventParamSetter);
					return new RequestFailureReporter(analyticsParts);
				}
				case 30:
					// Cases 31, 33, 35 and 51 each hand the CacheRegistry from
					// cacheRegistryProvider to their repository.
					return new CacheRegistry();
				case 31: {
					CacheRegistry cacheRegistry = (CacheRegistry) component.cacheRegistryProvider.get();
					// The two APIs come from different Retrofit instances: requisites from
					// retrofitProvider and bank search from bankRetrofitProvider.
					RequisitesApi requisitesApi = (RequisitesApi) FileNameUtils.createApi("retrofit", (Retrofit) component.retrofitProvider.get(), RequisitesApi.class, "create(...)");
					BankSearchApi bankSearchApi = (BankSearchApi) FileNameUtils.createApi("retrofit", (Retrofit) component.bankRetrofitProvider.get(), BankSearchApi.class, "create(...)");
					ReplenishmentMapper replenishmentMapper = new ReplenishmentMapper();
					ReplenishmentMapper requisiteMapper = new ReplenishmentMapper();
					ServiceTypeMapper requisiteServiceTypeMapper = new ServiceTypeMapper();
					ComposedMapper requisiteComposedMapper = new ComposedMapper(requisiteMapper, requisiteServiceTypeMapper);
					RequisiteConfig requisiteConfig = new RequisiteConfig();
					ServiceTypeMapper helperServiceTypeMapper = new ServiceTypeMapper();
					RequisiteHelper requisiteHelper = new RequisiteHelper(requisiteComposedMapper, requisiteConfig, helperServiceTypeMapper);
					ReplenishmentMapper bankMapper = new ReplenishmentMapper();
					ServiceTypeMapper bankServiceTypeMapper = new ServiceTypeMapper();
					ComposedMapper bankComposedMapper = new ComposedMapper(bankMapper, bankServiceTypeMapper);
					// The returned repository wraps RequisitesRepositoryImpl, whose response
					// mapper receives the RequisiteConfig built above, together with the shared
					// cache registry.
					return new RequisiteRepository(new RequisitesRepositoryImpl(requisitesApi, bankSearchApi, new requisites.data.RequisiteRespMapper(requisiteConfig)), cacheRegistry);
				}
				// Same construction as case 5, over the same client and Moshi providers, but with
				// a different base URL.
				case 32: {
					ServiceTypeMapper module = component.retrofitFactory;
					OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
					Moshi moshi = (Moshi) component.jsonConverterProvider.get();
					RetrofitCreator retrofitCreator = (RetrofitCreator) component.retrofitCreatorProvider.get();
					module.getClass();
					Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
					Intrinsics.checkNotNullParameter(moshi, "moshi");
					Intrinsics.checkNotNullParameter(retrofitCreator, "retrofitCreator");
					return RetrofitCreator.create(okHttpClient, moshi, "https://api.example/v2/");
				}
				// The profile repository combines ProfileApi from the general Retrofit, a
				// ProfileMapper built from three fresh mappers, and the cache registry.
				case 33: {
					ProfileApi profileApi = (ProfileApi) FileNameUtils.createApi("retrofit", (Retrofit) component.retrofitProvider.get(), ProfileApi.class, "create(...)");
					ServiceTypeMapper serviceTypeMapper = new ServiceTypeMapper();
					TaxMapper taxMapper = new TaxMapper();
					CodeMapper codeMapper = new CodeMapper(28);
					ProfileMapper profileMapper = new ProfileMapper(serviceTypeMapper, taxMapper, codeMapper);
					CacheRegistry cacheRegistry = (CacheRegistry) component.cacheRegistryProvider.get();
					return new ProfileRepository(profileApi, profileMapper, cacheRegistry);
				}
				case 34: {
					// The session holder wraps a SessionEventTracker over a dispatcher and a param
					// setter from the shared AnalyticsManager.
					AnalyticsManager analyticsManager = (AnalyticsManager) component.analyticsManagerProvider.get();
					Intrinsics.checkNotNullParameter(analyticsManager, "analytics");
					EventDispatcher eventDispatcher = AnalyticsFactories.createDispatcher(analyticsManager);
					EventParamSetter eventParamSetter = AnalyticsFactories.createParamSetter(analyticsManager);
					SessionEventTracker sessionEventTracker = new SessionEventTracker(eventDispatcher, eventParamSetter);
					return new SessionHolder(sessionEventTracker);
				}
				case 35: {
					AuthDependencies authRepository = (AuthDependencies) component.authRepositoryProvider.get();
					CryptoManager cryptoManager = (CryptoManager) component.cryptoManagerProvider.get();
					CacheRegistry cacheRegistry = (CacheRegistry) component.cacheRegistryProvider.get();
					AuthEventLogger authEventLogger = (AuthEventLogger) component.authEventLoggerProvider.get();
					AnalyticsApi analyticsClientManager = (AnalyticsApi) component.analyticsClientManagerProvider.get();
					PushTokenManager pushTokenManager = (PushTokenManager) component.pushTokenManagerProvider.get();
					// The repository is held as a BaseRepository so that its bundle field can be
					// assigned. That assignment happens before return, so callers never see the
					// repository with the field unset.
					BaseRepository repository = new PinSecurityRepository(authRepository, cryptoManager, cacheRegistry, authEventLogger, analyticsClientManager, pushTokenManager);
					repository.bundle = component.bundle();
					return repository;
				}
				case 36: {
					// Combines the wallet auth API, the preference holder, the token store from
					// newTokenStore() and a fresh ServiceTypeMapper. Case 35 reads this through
					// authRepositoryProvider.
					WalletAuthApi walletAuthApi = (WalletAuthApi) component.walletAuthApiProvider.get();
					PreferenceHolder preferenceHolder = (PreferenceHolder) component.preferenceHolderProvider.get();
					AppPrefs appPrefs = component.newTokenStore();
					ServiceTypeMapper serviceTypeMapper = new ServiceTypeMapper();
					return new AuthDependencies(walletAuthApi, preferenceHolder, appPrefs, serviceTypeMapper);
				}
				case 37:
					// Takes WalletAuthApi from the general retrofitProvider, unlike AuthTokenApi
					// in case 13, which comes from the auth Retrofit.
					return (WalletAuthApi) FileNameUtils.createApi("retrofit", (Retrofit) component.retrofitProvider.get(), WalletAuthApi.class, "create(...)");
				case 38: {
					Context context = (Context) component.contextProvider.get();
					// The context comes from contextProvider and is checked for null before
					// PinValidator is built on it.
					Intrinsics.checkNotNullParameter(context, "context");
					return new PinValidator(context);
				}
				case 39: {
					AnalyticsManager analyticsManager = (AnalyticsManager) component.analyticsManagerProvider.get();
					Intrinsics.checkNotNullParameter(analyticsManager, "analytics");
					EventDispatcher eventDispatcher = AnalyticsFactories.createDispatcher(analyticsManager);
					EventParamSetter eventParamSetter = AnalyticsFactories.createParamSetter(analyticsManager);
					// EventContext takes EventFactory.CREATOR, ActionHandler.EVENT_PARAM and the
					// dispatcher; the auth logger wraps it.
					EventContext authEventTracker = new EventContext(EventFactory.CREATOR, analytics2.ActionHandler.EVENT_PARAM, eventDispatcher);
					return new AuthEventLogger(authEventTracker);
				}
				case 40: {
					// The token manager gets both push providers in one set, the token receiver, a
					// new PushTokensApi wrapper over the token service, and the push error
					// reporter.
					ItemSet pushProviders = ItemSet.of(2, (PushProvider) component.firstPushProvider.get(), (PushProvider) component.secondPushProvider.get());
					PushTokenReceiver pushTokenReceiver = (PushTokenReceiver) component.pushTokenReceiverProvider.get();
					PushTokenService pushTokenApi = (PushTokenService) component.pushTokenApiProvider.get();
					PushTokensApi requestRunner = new PushTokensApi(pushTokenApi);
					PushErrorReporter pushErrorReporter = (PushErrorReporter) component.pushErrorReporterProvider.get();
					// This is mapper.ServiceTypeMapper, written fully qualified, which is a
					// different class from the imported mapping.ServiceTypeMapper used elsewhere.
					// The two can't be swapped.
					mapper.ServiceTypeMapper serviceTypeMapper = new mapper.ServiceTypeMapper();
					return new PushTokenManager(pushProviders, pushTokenReceiver, requestRunner, pushErrorReporter, serviceTypeMapper);
				}
				case 41: {
					Context context = component.appContextHolder.context;
					Intrinsics.checkNotNull(context);
					FirebaseTokenReceiver firebaseTokenReceiver = new FirebaseTokenReceiver();
					// Builds a push provider from the stored context and a fresh token receiver.
					return new FirebasePushProvider(context, firebaseTokenReceiver);
				}
				case 42: {
					Context context = component.appContextHolder.context;
					Intrinsics.checkNotNull(context);
					// Builds a second push provider that takes only the stored context.
					return new RuStorePushProvider(context);
				}
				case 43: {
					PushTokenService pushTokenApi = (PushTokenService) component.pushTokenApiProvider.get();
					// The sender builds its own PushTokensApi over the same service provider, so
					// it does not share that wrapper instance with the token manager in case 40.
					PushTokensApi requestRunner = new PushTokensApi(pushTokenApi);
					PushErrorReporter pushErrorReporter = (PushErrorReporter) component.pushErrorReporterProvider.get();
					mapper.ServiceTypeMapper serviceTypeMapper = new mapper.ServiceTypeMapper();
					return new PushTokenSender(requestRunner, pushErrorReporter, serviceTypeMapper);
				}
				case 44:
					// Takes PushTokenService from the general Retrofit. Cases 40 and 43 both read
					// it through pushTokenApiProvider.
					return (PushTokenService) FileNameUtils.createApi("retrofit", (Retrofit) component.retrofitProvider.get(), PushTokenService.class, "create(...)");
				case 45: {
					AnalyticsManager analyticsManager = (AnalyticsManager) component.analyticsManagerProvider.get();
					Intrinsics.checkNotNullParameter(analyticsManager, "analytics");
					EventDispatcher eventDispatcher = AnalyticsFactories.createDispatcher(analyticsManager);
					EventParamSetter eventParamSetter = AnalyticsFactories.createParamSetter(analyticsManager);
					// The push error events get the dispatcher, EVENT_PARAM and CREATOR in that
					// argument order. Cases 40, 43 and 47 read the resulting reporter through
					// pushErrorReporterProvider.
					PushErrorEvents pushEventTracker = new PushErrorEvents(eventDispatcher, ActionHandler.EVENT_PARAM, EventFactory.CREATOR);
					StateMapper stateMapper = new StateMapper();
					return new PushErrorReporter(pushEventTracker, stateMapper);
				}
				case 46: {
					Context context = component.appContextHolder.context;
					Intrinsics.checkNotNull(context);
					// InstallInfo is built on the component's stored context, which checkNotNull
					// requires to be present.
					return new InstallInfo(context);
				}
				case 47: {
					ContextHolder contextHolderModule = component.appContextHolder;
					Context context = contextHolderModule.context;
					Intrinsics.checkNotNull(context);
					Context holderContext = contextHolderModule.context;
					Intrinsics.checkNotNull(holderContext);
					ContextHolder contextHolder = new ContextHolder(holderContext);
					NotificationChannelCreator channelCreator = new NotificationChannelCreator(holderContext, 21);
					NotificationsFactory notificationsFactory = new NotificationsFactory(context);
					int defaultSize = ItemSet.DEFAULT_SIZE;
					// The message receiver gets a one-element set holding only the
					// NotificationsFactory built on the stored context, plus the push error
					// reporter and a fresh mapper.
					SingleItemSet factories = new SingleItemSet(notificationsFactory);
					PushErrorReporter pushErrorReporter = (PushErrorReporter) component.pushErrorReporterProvider.get();
					mapper.ServiceTypeMapper serviceTypeMapper = new mapper.ServiceTypeMapper();
					return new PushMessageReceiver(factories, pushErrorReporter, serviceTypeMapper);
				}
				case 48:
					return new DeepLinkHandler();
				case 49:
					return new AppStateHolder();
				case 50: {
					AnalyticsManager analyticsManager = (AnalyticsManager) component.analyticsManagerProvider.get();
					Intrinsics.checkNotNullParameter(analyticsManager, "analytics");
					EventDispatcher eventDispatcher = AnalyticsFactories.createDispatcher(analyticsManager);
					EventParamSetter eventParamSetter = AnalyticsFactories.createParamSetter(analyticsManager);
					LogoutEventTracker logoutEventTracker = new LogoutEventTracker(eventDispatcher, eventParamSetter);
					// The logout confirmation tracker wraps a LogoutEventTracker over a dispatcher
					// and a param setter from the shared AnalyticsManager.
					return new LogoutConfirmTracker(logoutEventTracker);
				}
				case 51: {
					WalletReceiptApi walletReceiptApi = (WalletReceiptApi) FileNameUtils.createApi("retrofit", (Retrofit) component.retrofitProvider.get(), WalletReceiptApi.class, "create(...)");
					AppPrefs appPrefs = component.newTokenStore();
					CacheRegistry cacheRegistry = (CacheRegistry) component.cacheRegistryProvider.get();
					// The receipt repository combines the receipt API from the general Retrofit,
					// the token store from newTokenStore() and the shared cache registry.
					return new WalletReceiptRepository(walletReceiptApi, appPrefs, cacheRegistry);
				}
				case 52: {
					Context context = (Context) component.contextProvider.get();
					Intrinsics.checkNotNullParameter(context, "context");
					// Android 10 and later write through MediaStore.
					return Build.VERSION.SDK_INT >= 29 ? new MediaStoreWriter(context) : new PublicFileWriter();
				}
				case 53:
					return new EventChannel();
				case 54: {
					AnalyticsManager analyticsManager = (AnalyticsManager) component.analyticsManagerProvider.get();
					Intrinsics.checkNotNullParameter(analyticsManager, "analytics");
					EventDispatcher eventDispatcher = AnalyticsFactories.createDispatcher(analyticsManager);
					EventParamSetter eventParamSetter = AnalyticsFactories.createParamSetter(analyticsManager);
					// ResultSource takes CREATOR, EVENT_PARAM and the dispatcher in the same order
					// as EventContext in case 39.
					ResultSource resultTracker = new ResultSource(EventFactory.CREATOR, ActionHandler.EVENT_PARAM, eventDispatcher);
					return new ResultHolder(resultTracker);
				}
				case 55:
					return new ContainerEventChannel();
				// Same construction as case 5, over the same client and Moshi providers, with yet
				// another base URL.
				case 56: {
					ServiceTypeMapper module = component.retrofitFactory;
					OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
					Moshi moshi = (Moshi) component.jsonConverterProvider.get();
					RetrofitCreator retrofitCreator = (RetrofitCreator) component.retrofitCreatorProvider.get();
					module.getClass();
					Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
					Intrinsics.checkNotNullParameter(moshi, "moshi");
					Intrinsics.checkNotNullParameter(retrofitCreator, "retrofitCreator");
					return RetrofitCreator.create(okHttpClient, moshi, "https://finance-api.example/");
				}
				case 57: {
					AnalyticsManager analyticsManager = (AnalyticsManager) component.analyticsManagerProvider.get();
					Intrinsics.checkNotNullParameter(analyticsManager, "analytics");
					EventDispatcher eventDispatcher = AnalyticsFactories.createDispatcher(analyticsManager);
					EventParamSetter eventParamSetter = AnalyticsFactories.createParamSetter(analyticsManager);
					EventContext replenishmentTracker = new EventContext(EventFactory.CREATOR, ActionHandler.EVENT_PARAM, eventDispatcher);
					// This is mappers.ServiceTypeMapper, a third class of that name, distinct from
					// both the imported one and mapper.ServiceTypeMapper.
					mappers.ServiceTypeMapper serviceTypeMapper = new mappers.ServiceTypeMapper();
					return new ReplenishmentFailureLogger(replenishmentTracker, serviceTypeMapper);
				}
				case 58: {
					AnalyticsManager analyticsManager = (AnalyticsManager) component.analyticsManagerProvider.get();
					Intrinsics.checkNotNullParameter(analyticsManager, "analytics");
					EventDispatcher eventDispatcher = AnalyticsFactories.createDispatcher(analyticsManager);
					EventParamSetter eventParamSetter = AnalyticsFactories.createParamSetter(analyticsManager);
					// The withdrawal repository pairs a WithdrawalTracker over a dispatcher and a
					// param setter with a fresh WithdrawalMapper.
					WithdrawalTracker withdrawalTracker = new WithdrawalTracker(eventDispatcher, eventParamSetter);
					WithdrawalMapper withdrawalMapper = new WithdrawalMapper();
					return new WithdrawalRepository(withdrawalTracker, withdrawalMapper);
				}
				case 59: {
					AppPrefs appPrefs = component.newTokenStore();
					CompanyInteractor companyInteractor = component.companyInteractor();
					// The company info mapper joins the token store with the interactor from
					// companyInteractor(). The tracker gets it along with its own set of the same
					// two event trackers that case 18 collects.
					CompanyInfoMapper companyInfoMapper = new CompanyInfoMapper(appPrefs, companyInteractor);
					ItemSet trackers = ItemSet.of(2, (EventTracker) component.firstEventTrackerProvider.get(), (EventTracker) component.secondEventTrackerProvider.get());
					return new CompanyEventTracker(companyInfoMapper, trackers);
				}
				case 60:
					return new StoreHolder();
				case 61: {
					// newWalletApi is a static helper on AppComponent that takes the component as
					// its argument.
					AgreementRepository walletRunner = AppComponent.newWalletApi(component);
					return new DefaultModuleRequester(walletRunner);
				}
				case 62: {
					AgreementRepository walletRunner = AppComponent.newWalletApi(component);
					// The balance requester needs two runners: one from newWalletApi and one from
					// newPaymentApi.
					AgreementRepository paymentRunner = AppComponent.newPaymentApi(component);
					return new BalanceListRequester(walletRunner, paymentRunner);
				}
				case 63: {
					AnalyticsManager analyticsManager = (AnalyticsManager) component.analyticsManagerProvider.get();
					Intrinsics.checkNotNullParameter(analyticsManager, "analytics");
					EventDispatcher eventDispatcher = AnalyticsFactories.createDispatcher(analyticsManager);
					EventParamSetter eventParamSetter = AnalyticsFactories.createParamSetter(analyticsManager);
					// The profile event tracker is built on a dispatcher and a param setter from
					// the shared AnalyticsManager and wrapped in a DependencyHolder.
					ProfileEventTracker profileEventTracker = new ProfileEventTracker(eventDispatcher, eventParamSetter);
					return new DependencyHolder(profileEventTracker);
				}
				case 64: {
					Context context = (Context) component.contextProvider.get();
					// The context comes from contextProvider and is passed on without a null
					// check, unlike most cases that read that provider.
					return new ItemContext(context);
				}
				default:
					// Carries the unmatched id. A new binding needs both a case here and a
					// provider constructed with that id, or its first get() call throws.
					throw new AssertionError(id);
			}
	}
}
