/*
 * Starts the application process in a fixed order. It stores the currency preference, fills the
 * injected fields from the Hilt-built AppComponent, runs the base onCreate and starts Firebase. In
 * the main process only, it then activates AppMetrica, sets the "appType" and "companyId"
 * analytics user properties, sends a one-time "launch.firstStart" event and a
 * "launch.sessionStart" event, and creates the notification channels. The installer source is read
 * from the package manager and passed through two enum translations before it becomes the session
 * event's value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.zalsavel.app

import facade.AnalyticsFacade
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import auth.AuthInteractor
import companies.CompanyInteractor as CompaniesInteractor
import dagger.hilt.internal.GeneratedComponentManager as GeneratedComponent
import app.di.AppComponent
import app.di.AppContainer
import app.prefs.currency.CurrencyPref
import android.app.Application as BaseApplication
import app.di.NotificationChannels
import app.install.ContextHolder
import dagger.hilt.android.internal.managers.ApplicationComponentManager as ComponentManager
import mappers.CodeMapper as PerformanceAnalyticsMapper
import notification.NotificationChannelCreator
import app.pin3.PinSecurityRepository
import app.pin3.firstSignIn
import ru.zalsavel.analytics.PerformanceAnalytics
import ru.zalsavel.core_utils.model.InstallSource
import ru.tinkoff.statist.events.jumptaxi.application.performance.LaunchSessionStart
import ru.tinkoff.statist.events.jumptaxi.application.performance.spec.enums.AppType
import util.AppUtils
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.google.firebase.FirebaseApp
import taxi.protaxi.R
import javax.inject.Inject

/**
 * The Application is also Hilt's GeneratedComponent, and its lateinit fields are filled by hand in
 * injectDependencies. Reading any of them before that call throws.
 */
class WalletApp : BaseApplication(), GeneratedComponent<Any> {

    @Inject lateinit var performanceAnalytics: AnalyticsFacade
    @Inject lateinit var performanceAnalyticsMapper: PerformanceAnalyticsMapper
    @Inject lateinit var companiesInteractor: CompaniesInteractor
    @Inject lateinit var authInteractor: AuthInteractor
    @Inject lateinit var appInfo: ContextHolder
    @Inject lateinit var notificationChannelCreator: NotificationChannelCreator

    /**
     * Set on the first injection, so a repeated call does not rebuild the mapper and channel
     * creator or fetch the providers again.
     */
    var isInjected = false
    /**
     * The lambda builds AppComponent for this application. Hilt's manager creates it on the first
     * generatedComponent() call and returns that same instance afterwards.
     */
    val component = ComponentManager { AppComponent(this) }

    // Однократно внедряет зависимости из компонента приложения перед базовым onCreate
    fun injectDependencies() {
        if (!isInjected) {
            isInjected = true
            val appComponent = component.generatedComponent() as AppComponent
            performanceAnalytics = appComponent.performanceAnalytics.get()
            performanceAnalyticsMapper = PerformanceAnalyticsMapper(25)
            companiesInteractor = appComponent.newOrdersRepository()
            authInteractor = appComponent.authInteractor.get()
            appInfo = appComponent.contextHolder
            notificationChannelCreator = NotificationChannelCreator(appComponent.appContextHolder.context, 20)
        }
        // The base onCreate runs here on every call, after the fields are set, so callers must not
        // invoke super.onCreate themselves.
        super.onCreate()
    }

    override fun generatedComponent(): Any = component.generatedComponent()

    override fun onCreate() {
        // Assigned before injection, so it already exists by the time any injected object is built
        // or used.
        AppContainer.currencyPref = CurrencyPref(this)
        injectDependencies()
        // Firebase (the signed requests report to Crashlytics) starts from the app's settings; on a device the
        // library's init provider has started it already and this returns that app, a host that starts providers
        // lazily (Robolectric) gets it here.
        FirebaseApp.initializeApp(this)
        // Any other process of the app skips all the analytics setup below.
        if (AppUtils.isMainProcess(this)) {
            // AppMetrica (app.analytics.AppMetricaAnalytics reports through it) sends nothing until it is
            // activated with the app's key.
            YandexMetrica.activate(this, YandexMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_api_key)).build())
            val appType = if (AppUtils.isBrandBuild()) {
                PerformanceAnalytics.AppType.BRAND
            } else {
                PerformanceAnalytics.AppType.STOCK
            }
            // The map carries the schema metadata. The value is the tracker's AppType entry with
            // the same name as the local one.
            performanceAnalytics.tracker.mutateProperty(
                "appType",
                mapOf(
                    "__version" to 1,
                    "__project" to "zalsavel.application.performance",
                    "__alias_statist_name" to null,
                    "__alias_statist_value" to when (appType) {
                        PerformanceAnalytics.AppType.BRAND -> AppType.BRAND
                        PerformanceAnalytics.AppType.STOCK -> AppType.STOCK
                    },
                    "__category" to "default",
                    "__schema" to "zalsavel.userProperties",
                ),
                null,
                false,
            )
            performanceAnalytics.tracker.mutateProperty(
                "companyId",
                mapOf(
                    "__version" to 1,
                    "__project" to "zalsavel.application.performance",
                    "__alias_statist_name" to null,
                    "__alias_statist_value" to (companiesInteractor.selectedCompanyId?.toString() ?: ""),
                    "__category" to "default",
                    "__schema" to "zalsavel.userProperties",
                ),
                null,
                false,
            )
            // This relies on the injected AuthInteractor being a PinSecurityRepository, otherwise
            // this cast throws ClassCastException.
            val appPrefs = (authInteractor as PinSecurityRepository).authRepository.sessionConfig
            if (appPrefs.firstSignIn) {
                // The stored flag is cleared before the event is built, so later launches do not
                // report a first start again.
                appPrefs.firstSignIn = false
                with(performanceAnalytics.tracker) {
                    createEvent("launch.firstStart", null).let {
                        addParameter(it, "__project", "zalsavel.application.performance")
                        addParameter(it, "__version", 2)
                        addParameter(it, "__codegen_version", "0.0.2")
                        eventConsumer(it)
                    }
                }
            }
            val tracker = performanceAnalytics.tracker
            val info = appInfo
            // Any exception from the package manager, such as an unknown package name, yields
            // UNKNOWN instead of stopping startup.
            val installSource = runCatching {
                val sdkInt = Build.VERSION.SDK_INT
                val context = info.context
                // getInstallSourceInfo exists only from API 30, and older devices fall back to
                // getInstallerPackageName.
                val installerPackageName = if (sdkInt >= 30) {
                    context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                } else {
                    context.packageManager.getInstallerPackageName(context.packageName)
                }
                // The installer package is compared with each entry's packageName. An installer
                // matching no entry becomes UNKNOWN.
                InstallSource.values().firstOrNull { it.packageName == installerPackageName }
                    ?: InstallSource.UNKNOWN
            }.getOrDefault(InstallSource.UNKNOWN)
            // The mapping is one-to-one by name. Because the when is an exhaustive expression,
            // adding an InstallSource entry will not compile until it is mapped here and below.
            val performanceInstallSource = performanceAnalyticsMapper.run {
                when (installSource) {
                    InstallSource.GOOGLE_PLAY -> PerformanceAnalytics.InstallSource.GOOGLE_PLAY
                    InstallSource.RU_STORE -> PerformanceAnalytics.InstallSource.RU_STORE
                    InstallSource.APP_GALLERY -> PerformanceAnalytics.InstallSource.APP_GALLERY
                    InstallSource.FILE_SYSTEM -> PerformanceAnalytics.InstallSource.FILE_SYSTEM
                    InstallSource.UNKNOWN -> PerformanceAnalytics.InstallSource.UNKNOWN
                }
            }
            // This is the second translation, into the tracker's event enum, whose value is what
            // gets sent.
            val sessionInstallSource = when (performanceInstallSource) {
                PerformanceAnalytics.InstallSource.GOOGLE_PLAY -> LaunchSessionStart.InstallSource.GOOGLE_PLAY
                PerformanceAnalytics.InstallSource.RU_STORE -> LaunchSessionStart.InstallSource.RU_STORE
                PerformanceAnalytics.InstallSource.APP_GALLERY -> LaunchSessionStart.InstallSource.APP_GALLERY
                PerformanceAnalytics.InstallSource.FILE_SYSTEM -> LaunchSessionStart.InstallSource.FILE_SYSTEM
                PerformanceAnalytics.InstallSource.UNKNOWN -> LaunchSessionStart.InstallSource.UNKNOWN
            }
            with(tracker) {
                createEvent("launch.sessionStart", null).let {
                    addParameter(it, "__project", "zalsavel.application.performance")
                    // For example, a GOOGLE_PLAY installer is sent as
                    // LaunchSessionStart.InstallSource.GOOGLE_PLAY.value.
                    addParameter(it, "installSource", sessionInstallSource.value)
                    addParameter(it, "__version", 2)
                    addParameter(it, "__codegen_version", "0.0.2")
                    eventConsumer(it)
                }
            }
        }
        // Channels are created only in the main process. Their ids and titles are string resource
        // ids resolved through the creator's context.
        if (AppUtils.isMainProcess(this)) {
            val creator = notificationChannelCreator
            NotificationChannels.channels.forEach { channel ->
                val channelCompat = NotificationChannelCompat.Builder(
                    creator.context.getString(channel.id),
                    channel.importance
                )
                    .setName(creator.context.getString(channel.title))
                    .build()
                // Below API 26, NotificationManagerCompat does nothing here. Creating a channel
                // whose id already exists keeps that channel and updates its name.
                NotificationManagerCompat.from(creator.context).createNotificationChannel(channelCompat)
            }
        }
    }
}
