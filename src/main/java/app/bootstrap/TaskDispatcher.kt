/*
 * Acts as a no-argument function whose invoke picks, by index, one of many unrelated actions on
 * target. These actions build view-model factories from fragment arguments, start coroutine
 * intents on view models, attach an analytics tracker to the process lifecycle, assemble
 * push-client and tracer HTTP objects, read notification defaults from manifest metadata and
 * collect a device-info map. Index and target must agree, because each branch casts target to the
 * type it expects and a mismatch throws ClassCastException. The three helper methods switch on
 * index a second time, so invoke's routing and their branches must stay in step.
 */
package app.bootstrap

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Parcelable
import android.os.RemoteException
import android.telephony.TelephonyManager
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import app.analytics.AnalyticsTracker
import app.analytics.errors.AnalyticsWarning
import app.base.LambdaViewModelFactory
import app.components.ComponentProvider
import app.crossprocess.CrossProcessLock
import analytics2.DeviceInfoSource
import analytics2.DeviceInfo
import app.device.logging.DebugFlags
import app.lambdas.FragmentArgLambda
import app.orders.BooleanArgLambda
import app.preferences.PreferencesHostImpl
import app.push.notifications.NotificationDefaults
import app.push.runtime.PushClientHolder
import app.push.runtime.PushLoggers
import app.push.service.PushService
import app.push.token.PushTokenManager
import app.referrals.ReferralsTermsFactory
import app.screens.TinEditingCoroutine
import app.settings.TracerSdk
import app.state.StateHolder
import app.tracer.TracerContext
import app.tracer.network.TracerHttpClient
import app.userorders.UserOrderFragment2
import withdrawal2.RequisiteLoadCoroutine
import withdrawal2.WithdrawalViewModel
import app.solsadex.verification.VerificationCoroutine
import app.solsadex.verification.SolsaDexVerificationViewModel
import com.vk.push.common.DefaultLogger
import com.vk.push.common.Logger
import com.vk.push.core.data.repository.MetadataRepository
import com.vk.push.core.data.source.ManifestDataSource
import platform.compat.Compat
import ru.zalsavel.feature_orders_impl.orders.domain.model.UserOrderStatus
import ru.zalsavel.feature_orders_impl.orders.presentation.search.street.OrdersStreetSearchFragment
import ru.zalsavel.feature_profile_impl.tin.TinEditingFragment
import ru.zalsavel.feature_referrals.presentation.list.dialog.ReferralsTermsDialog
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment
import ru.zalsavel.feature_requisites_impl.domain.model.RequisiteInfoModel
import ru.zalsavel.feature_requisites_impl.presentation.bankssearch.BanksSearchFragment
import ru.zalsavel.feature_requisites_impl.presentation.requisiteinfo.RequisiteInfoFragment
import ru.rustore.sdk.pushclient.internal.arbiter.ArbiterBroadcastReceiver
import ru.rustore.sdk.pushclient.provider.RuStorePushClientInitProvider
import java.util.Locale
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * Runs one of several small tasks, chosen by [index], on [target].
 */
class TaskDispatcher(
    val index: Int,
    val target: Any?,
) : () -> Any? {

    /**
     * Reached from invoke for indices 0, 1 and 6. Index 6 falls to the else branch, which expects
     * a BanksSearchFragment. Each branch reads one fragment argument and pairs it with the
     * fragment in a lambda handed to LambdaViewModelFactory.
     */
    fun createFactory(): LambdaViewModelFactory {
        return when (index) {
            0 -> {
                val fragment = target as OrdersStreetSearchFragment
                // requireArguments throws IllegalStateException without an argument bundle, and !!
                // throws when the city key is absent.
                val city = fragment.requireArguments().getString("STREET_SEARCH_CITY_REQUEST_ARG_KEY")!!
                LambdaViewModelFactory(FragmentArgLambda(fragment, 27, city))
            }

            1 -> {
                val fragment = target as UserOrderFragment2
                // requireNotNull throws IllegalArgumentException when the status is absent; the
                // cast throws if the stored parcelable is not a UserOrderStatus.
                val status = requireNotNull(
                    fragment.requireArguments().getParcelable<Parcelable>("USER_ORDER_STATUS_ARG_KEY")
                ) as UserOrderStatus
                LambdaViewModelFactory(FragmentArgLambda(fragment, 28, status))
            }

            else -> {
                val fragment = target as BanksSearchFragment
                // An absent key yields false rather than failing.
                val searchFpsBanks = fragment.requireArguments().getBoolean("shouldSearchFpsBanks", false)
                LambdaViewModelFactory(BooleanArgLambda(3, fragment, searchFpsBanks))
            }
        }
    }

    /**
     * Reached for indices 2 and 8, with 8 taking the else branch and a WithdrawalViewModel. Both
     * branches only start an intent and return false without waiting for any result.
     */
    fun launchCoroutine(): Boolean {
        return when (index) {
            2 -> {
                (target as SolsaDexVerificationViewModel).let { it.intent(VerificationCoroutine(it, null)) }
                false
            }

            else -> {
                val viewModel = target as WithdrawalViewModel
                viewModel.intent(RequisiteLoadCoroutine(viewModel, null))
                false
            }
        }
    }

    /**
     * Reached for index 3, for 15, and through invoke's else for any index below 0 or above 15.
     * That last group expects a StateHolder.
     */
    fun registerOrNotify() {
        when (index) {
            3 -> {
                // The view model is taken from the fragment, so the fragment must already have it
                // when this runs.
                val viewModel = (target as TinEditingFragment).viewModel
                viewModel.intent(TinEditingCoroutine(viewModel, null))
            }

            15 -> {
                val tracker = target as AnalyticsTracker
                val settings = tracker.settings
                val initializer = AppInitializer.getInstance(settings.application)
                // Only reports a warning through the settings' error handler. Registration below
                // still happens when the initializer did not run eagerly.
                if (!initializer.isEagerlyInitialized(ProcessLifecycleInitializer::class.java)) {
                    settings.errorHandler(
                        AnalyticsWarning(
                            "\n        ProcessLifecycleInitializer is not initialized. Due to this ProcessLifecycleOwner\n        will not working, and analytics transport will not send events.\n        Check you are not removed 'androidx.startup.InitializationProvider' from AndroidManifest.xml.\n    "
                        )
                    )
                }
                // Re-registering keeps the tracker from being added twice
                val lifecycle = ProcessLifecycleOwner.get().lifecycle
                lifecycle.removeObserver(tracker)
                lifecycle.addObserver(tracker)
            }

            else -> (target as StateHolder).update(true)
        }
    }

    /**
     * The result type varies by index. For 3, 15 and every other index routed to registerOrNotify,
     * the result is Unit.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> createFactory()
            1 -> createFactory()
            2 -> launchCoroutine()
            3 -> registerOrNotify()
            // requireContext throws if the dialog is not attached to a context.
            4 -> ReferralsTermsFactory(
                ComponentProvider.provide((target as ReferralsTermsDialog).requireContext(), 14)
            )

            // Returns the fragment's existing factory without creating anything.
            5 -> (target as ReplenishmentFragment).viewModelFactory
            6 -> createFactory()
            // !! throws when the bundle has no RequisiteInfoModel under this key.
            7 -> Compat.getParcelable(
                (target as RequisiteInfoFragment).requireArguments(),
                "REQUISITE_INFO_ARG_KEY",
                RequisiteInfoModel::class.java
            )!!

            8 -> launchCoroutine()
            9 -> {
                val tracer = target as TracerContext
                val context = tracer.context
                val libraryPackageName = tracer.libraryPackageName
                // For library package a.b and app package c.d, the string begins "TracerSDK/0.4.6
                // Lib/a.b App/c.d ". The http.agent system property follows, or the fixed Dalvik
                // text when that property is unset.
                val userAgent = buildString {
                    append("TracerSDK/0.4.6 Lib/").append(libraryPackageName)
                        .append(" App/").append(context.packageName).append(" ")
                    append(
                        System.getProperty("http.agent")
                            ?: "Dalvik/Unknown (Linux; U; Android Unknown; Device Unknown Build/Unknown)"
                    )
                }
                TracerHttpClient(context, userAgent, tracer.code)
            }

            10 -> {
                val receiver = target as ArbiterBroadcastReceiver
                // Uses the logger from the push client config when a config with a logger exists,
                // otherwise a default logger with a fixed tag.
                val logger = PushClientHolder.config?.logger ?: DefaultLogger("VkpnsClientSdk")
                logger.createLogger(receiver)
            }

            11 -> {
                // Throws IllegalStateException when the provider or its application context is
                // null. The cast throws if that context is not an Application.
                val application = (target as RuStorePushClientInitProvider).context
                    ?.applicationContext as Application?
                    ?: error("applicationContext must be not null")
                val logger = TracerSdk("RuStorePushClient")
                val packageManager = application.packageManager
                val packageName = application.packageName
                val metadataRepository = MetadataRepository(ManifestDataSource(packageManager, packageName))
                val preferencesHost = PreferencesHostImpl(application)
                val applicationLock = CrossProcessLock(application, logger)
                // This second lock wraps the preferences host together with the first lock and
                // serves as the token manager's storage.
                val storage = CrossProcessLock(preferencesHost, applicationLock)
                val pushTokenManager = PushTokenManager(metadataRepository, storage, logger)
                // Reading the shared logger makes sure it is initialized
                PushLoggers.logger
                PushService(pushTokenManager, logger)
            }

            12 -> (target as Logger).createLogger("MessagesIPC")
            13 -> {
                // The lock's primary must be a Context here.
                val context = (target as CrossProcessLock).primary as Context
                val applicationInfo = context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                val metaData = applicationInfo.metaData
                // Icon and color stay null unless metadata exists and holds the key. Without that
                // check a missing key would come back as getInt's default 0 instead of null.
                val icon = if (metaData == null ||
                    !metaData.containsKey("ru.rustore.sdk.pushclient.default_notification_icon")
                ) {
                    null
                } else {
                    metaData.getInt("ru.rustore.sdk.pushclient.default_notification_icon")
                }
                val color = if (metaData == null ||
                    !metaData.containsKey("ru.rustore.sdk.pushclient.default_notification_color")
                ) {
                    null
                } else {
                    metaData.getInt("ru.rustore.sdk.pushclient.default_notification_color")
                }
                // Null when the manifest has no metadata or no channel key.
                val channelId = metaData?.getString("ru.rustore.sdk.pushclient.default_notification_channel_id")
                NotificationDefaults(channelId, icon, color)
            }

            14 -> {
                val info = (target as DeviceInfoSource).deviceInfo as DeviceInfo
                val context = info.context
                // Location is considered only when info allows it and either coarse or fine
                // permission is granted. 0 is PackageManager.PERMISSION_GRANTED.
                val manager = if (info.locationEnabled &&
                    (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0 ||
                        ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0)
                ) {
                    // as? gives null rather than throwing if the service is missing or of another
                    // type.
                    context.getSystemService("location") as? LocationManager
                } else {
                    null
                }
                // Newest last known location among the enabled providers
                val location: Location? = if (manager != null) {
                    // A RemoteException here leaves providers null, so location ends up null.
                    val providers = try {
                        manager.getProviders(true)
                    } catch (e: RemoteException) {
                        null
                    }
                    providers
                        ?.mapNotNull { provider ->
                            try {
                                // A provider that throws SecurityException or has no fix is
                                // dropped. For fixes timed 1000 and 2000 the 2000 one wins, and
                                // maxByOrNull gives null when none remain.
                                manager.getLastKnownLocation(provider)
                            } catch (e: SecurityException) {
                                DebugFlags.level
                                null
                            }
                        }
                        ?.maxByOrNull { it.time }
                } else {
                    null
                }
                // API 30 and above measure the current window bounds; earlier versions read the
                // real size of the display with id 0.
                val screenSize = if (Build.VERSION.SDK_INT >= 30) {
                    val bounds = (context.getSystemService("window") as WindowManager).currentWindowMetrics.bounds
                    Pair(bounds.width(), bounds.height())
                } else {
                    val display = (context.getSystemService("display") as DisplayManager).getDisplay(0)
                    val point = Point()
                    display.getRealSize(point)
                    Pair(point.x, point.y)
                }
                val (width, height) = screenSize
                // Carrier and language are written back into info, so later calls reuse the first
                // values found. A RuntimeException leaves carrier null for this call and unset in
                // info, so the next call tries again.
                var carrier = info.carrier
                if (carrier == null) {
                    carrier = try {
                        val telephonyManager = context.getSystemService("phone") as TelephonyManager
                        telephonyManager.networkOperatorName.also { info.carrier = it }
                    } catch (e: RuntimeException) {
                        DebugFlags.level
                        null
                    }
                }
                var language = info.language
                if (language == null) {
                    val locales = Resources.getSystem().configuration.locales
                    // Falls back to the default locale when the system locale list is empty.
                    val locale = if (locales.isEmpty) Locale.getDefault() else locales.get(0)
                    info.language = locale.language
                    language = locale.language
                }
                // Missing values map to null instead of being left out. Both location keys are
                // null when no fix was found, and osName and sdkVersion are fixed.
                mapOf(
                    "locationLng" to location?.longitude,
                    "locationLat" to location?.latitude,
                    "deviceBrand" to info.brand,
                    "deviceModel" to info.model,
                    "deviceCarrier" to carrier,
                    "deviceManufacturer" to info.manufacturer,
                    "osVersion" to info.osVersion,
                    "osName" to "android",
                    "language" to language,
                    "screenWidth" to width,
                    "screenHeight" to height,
                    "sdkVersion" to "2.30.1",
                )
            }

            // Index 15 and every unlisted index both delegate, and registerOrNotify itself tells
            // 15 apart from the rest.
            15 -> registerOrNotify()
            else -> registerOrNotify()
        }
    }
}
