package app.di

import a9.FileNameUtils as ServiceFactories
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.auth.events.AuthEventLogger
import app.coroutine.FunctionSet
import app.competition3.ContainerEventChannel
import app.competition3.EventChannel
import app.competition5.ResultHolder
import app.deeplink.DeeplinkNavigator
import app.network.callback.ServiceFactory
import app.pin3.PinContract
import app.profile3.downloadFile
import app.profile3.getChannelInfo
import app.tracking.LogoutConfirmTracker
import circuitbreaker.AgreementRepository
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import deeplink.DeepLinkNavigationImpl
import graph.FragmentComponentImpl
import javax.inject.Provider
import navigation.StartDestinationProvider
import push.PushMessageReceiver
import repository.CompetitionRetrofitHolder
import retrofit2.Retrofit
import ru.zalsavel.MainActivity
import ru.zalsavel.MainActivity_GeneratedInjector
import util.FileNameUtils

/**
 * The activity component, one for each activity instance: Hilt's ActivityComponentManager gets its builder from the
 * activity-retained component, hands in the activity and keeps what build() gives. It injects MainActivity, gives
 * the activity Hilt's view-model factory and builds the components of the activity's fragments.
 */
class ActivityComponentImpl(@JvmField val appComponent: AppComponent) : ActivityComponentBuilder, ActivityComponent,
    GeneratedComponent, MainActivity_GeneratedInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint {

    @JvmField var activity: Activity? = null

    /** The competition screens' repository: its stage cache is shared by the screens of the activity. */
    private val competitionRepository by lazy { AppComponent.createCompetitionRepository(appComponent) }

    override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

    /** The builder is the component: it is built once its activity is set. */
    override fun build(): ActivityComponent = apply { checkNotNull(activity) { "Activity must be set" } }

    /** The activity's own link navigation, start destination, push token manager and push message receiver. */
    override fun injectMainActivity(mainActivity: MainActivity) {
        mainActivity.deepLinkNavigation = DeepLinkNavigationImpl(appComponent.deepLinkNavigatorProvider.get() as app.deeplink.DeepLinkHandler)
        mainActivity.startDestinationProvider = StartDestinationProvider()
        mainActivity.pushServiceManager = appComponent.createPushTokenManager()
        mainActivity.pushMessageReceiver = appComponent.binding47.get() as PushMessageReceiver
    }

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        appComponent.getHiltInternalFactoryFactory()

    /**
     * The screens whose Hilt bases read the fragment component's providers (graph.FragmentComponentImpl) get one of
     * their own; the others are injected by the app component itself, which their bases cast the component to.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

        override fun build(): FragmentComponent = when (checkNotNull(fragment) { "Fragment must be set" }) {
            is app.binding2.BaseInjectableFragment,
            is ui.userorders.hilt.BaseUserOrdersFragment,
            is ru.zalsavel.features.taxpermission.presentation.Hilt_TaxPermissionFragment,
            is ru.zalsavel.features.selfemploymentconfirmation.presentation.Hilt_TalbeNexFragment,
            is ru.zalsavel.features.main.presentation.Hilt_MainFragment -> fragmentComponent()
            else -> appComponent
        }
    }

    /** A fragment component with each screen's view-model factory built, when the screen asks, from the app component. */
    fun fragmentComponent(): FragmentComponentImpl {
        val c = appComponent
        val pinContract = { c.pinContractProvider.get() as PinContract }
        val authEvents = { c.authEventLoggerProvider.get() as AuthEventLogger }
        val closeEvents = { c.binding53.get() as EventChannel }
        val analytics = { c.resultHolderProvider.get() as ResultHolder }
        val stageEvents = { c.binding55.get() as ContainerEventChannel }
        val links = { c.deepLinkNavigatorProvider.get() as DeeplinkNavigator }
        return FragmentComponentImpl(
            c,
            Provider {
                val support = ProvidersModule.buildStorageService(ProvidersModule(c, ComponentModule(), app.competition.ReplenishmentMappersKt()))
                graph.TicketDetailsViewModelFactory(data.TicketRepository(support.repository, support.settings), { support.getChannelInfo() }, { support.downloadFile(it) },
                    support)
            },
            Provider { graph.TicketFiltersViewModelFactory() },
            Provider {
                factory.AgreementSigningViewModelFactory(app.settings.StateMapper(), repository(api(agreement.AgreementApi::class.java)),
                    AppComponent.newProfileViewModel(c), c.binding50.get() as LogoutConfirmTracker)
            },
            Provider { graph.AuthViewModelFactory(pinContract(), c.newOrdersRepository(), authEvents()) },
            Provider {
                graph.PinInputViewModelFactory(pinContract(), c.newOrdersRepository(), AppComponent.newPinProfileRepository(c),
                    c.appContextHolder, authEvents())
            },
            Provider { app.di.ProviderHandle9(app.di.ProviderSwitch(c)) },
            Provider { graph.CompetitionAwaitingResultsViewModelFactory(ProviderSwitch(c)) },
            Provider { graph.CompetitionViewModelFactory(ProviderSwitch(c)) },
            Provider { graph.CompetitionConditionsViewModelFactory(competitionRepository, stageEvents(), analytics(), links()) },
            Provider { graph.CompetitionContainerViewModelFactory(ProviderSwitch(c)) },
            Provider { graph.CompetitionFinishedViewModelFactory(ProviderSwitch(c)) },
            Provider { graph.CompetitionRegistrationViewModelFactory(closeEvents(), analytics(), competitionRepository, stageEvents(), links()) },
            Provider { graph.CompetitionTicketsViewModelFactory() },
            Provider { graph.DeviceTrustingViewModelFactory(repository(api(ds.DevicesApi::class.java)), c.appContextHolder) },
            Provider { di.ViewModelAssistedFactory(ProviderSwitch(c)) },
            Provider {
                graph.NewsDetailsViewModelFactory(ServiceFactories.createService("retrofit", c.alternateRetrofitProvider.get() as ServiceFactory,
                    app.news.api.NewsApi::class.java, "create(...)") as app.news.api.NewsApi)
            },
            Provider { ComponentHolder(ProviderSwitch(c)) },
        )
    }

    /** The service [type] of the main backend's API. */
    private fun api(type: Class<*>): Any = FileNameUtils.createApi("retrofit", appComponent.retrofitProvider.get() as Retrofit, type, "create(...)")

    /** A request executor over [source], run on the app component's dispatcher. */
    private fun repository(source: Any) = AgreementRepository(source).also { it.dispatcher = appComponent.dispatcher() }
}
