/*
 * Hosts the main navigation graph and points it at a start destination chosen from the launch
 * intent. It forwards URIs from the view model to the nav controller. It also hands launch and new
 * intents to push handling, push-opened analytics and link storage. The nav host is looked up
 * again on each access, so every use goes through a nullable controller.
 */
package ru.zalsavel

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import deeplink.DeepLinkNavigation
import deeplink.DeepLinkNavigationImpl
import deeplink.DeepLinkStorage
import livedata.toLiveData
import main.MainViewModel
import app.nav.BaseMainActivity
import app.settings.StateMapper
import mainscreen.DestinationChangedListener
import navigation.StartDestinationProvider
import push.PushMessageReceiver
import push.token.PushTokenManager as PushServiceManager
import ru.zalsavel.core_push_api.PushMessage
import taxi.protaxi.R

class MainActivity : BaseMainActivity() {

    lateinit var deepLinkNavigation: DeepLinkNavigation

    lateinit var startDestinationProvider: StartDestinationProvider

    lateinit var pushServiceManager: PushServiceManager

    lateinit var pushMessageReceiver: PushMessageReceiver

    private val viewModel: MainViewModel by viewModels()

    private val navigationListener = DestinationChangedListener(this)

    /**
     * Null when the nav_host_fragment container is missing or does not hold a NavHostFragment.
     */
    val navController: NavController?
        get() = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
            .let { it as? NavHostFragment }
            ?.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any navController access, because the nav host fragment comes from this
        // layout.
        setContentView(R.layout.activity_main)

        navController?.navInflater?.let { navInflater ->
            val navGraph = navInflater.inflate(R.xml.nav_work_main)
            // The provider gets the graph and the intent extras before setGraph, so any changes it
            // makes to the graph apply when the graph is set.
            startDestinationProvider.provide(navGraph, intent.extras)
            navController?.setGraph(navGraph, null)
        }

        navController?.addOnDestinationChangedListener(navigationListener)

        (deepLinkNavigation as DeepLinkNavigationImpl).apply {
            // The lambda reads navController each time it is called, not once here.
            navControllerProvider = { navController }
            // After a ticket is created, deep-link navigation pops one entry off the back stack.
            onTicketCreated = { navController?.popBackStack() }
        }

        // The observer is tied to this activity's lifecycle, so it only navigates while the
        // activity is started.
        viewModel.uriProcessorResults.toLiveData().observe(this) { uri ->
            navController?.navigate(uri)
        }

        // On recreation the old intent is not handled again, which avoids repeating push handling
        // and analytics.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Paired with the listener added in onCreate.
        navController?.removeOnDestinationChangedListener(
            navigationListener
        )
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every touch or key event refreshes the view model's current-state timestamp.
        viewModel.updateCurrentStateTimestamp()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    /**
     * The three steps run independently. A push is parsed by the first service that returns a
     * message, analytics run only if there is a push_message extra, and a link is only stored, not
     * navigated to.
     */
    private fun handleIntent(intent: Intent) {
        // обработка пуш сообщений
        pushServiceManager.pushServices
            .firstNotNullOfOrNull { it.parseMessage(intent) }
            ?.also { message -> pushMessageReceiver.handle(message) }

        // аналитика открытия пуш сообщения
        intent.extras
            ?.let { BundleCompat.getParcelable(it, "push_message", PushMessage::class.java) }
            ?.also { message ->
                val receiver = pushMessageReceiver
                val service = receiver.serviceTypeMapper.toPushService(message.serviceType)
                val data = message.data.toString()
                val analytics = receiver.analytics
                // The message's service type is mapped twice: first to a push service, then
                // through StateMapper to the value the analytics event takes.
                val statistService = StateMapper.toPushService(service)
                analytics.events.pushOpened(data = data, service = statistService)
            }

        // обработка ссылок
        intent.getStringExtra("link")?.also { link ->
            DeepLinkStorage.save(link)
        }
    }

}
