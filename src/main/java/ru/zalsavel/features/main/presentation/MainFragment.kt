package ru.zalsavel.features.main.presentation

import push.token.PushTokenManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.collection.forEach
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import bh.ItemReselectedListener
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeepLinkStorage
import main.startup.MainLazyInitializer
import main.startup.MainObserver
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import news.continuations.CompanySelectionViewModel
import app.callbacks.p_2
import no.NavigationHelper
import app.holder.configureActivity
import ru.zalsavel.databinding.FragmentMainBinding
import app.task.MenuItemSelectedListener
import app.task.ObserverAdapter
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkHandler as DeepLinkHandlerImpl
import taxi.protaxi.R
import tg.MenuItemsCallback
import timber.log.Timber
import ug.FragmentCallback
import dictionary.MenuItemModel
import app.nav2.BottomNavigationDestinationListener
import app.base.emit
import app.install2.InstallChecker
import coil.ImageLoader
import main.startup.MainAppUpdateCollector
import main.startup.MainPushServiceCollector

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    @Inject
    lateinit var deepLinkNavigation: DeepLinkHandler

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var dialogHelper: PushTokenManager

    /** The in-app update check that Hilt_MainFragment hands in (run by MainAppUpdateCollector). */
    lateinit var installChecker: InstallChecker

    val appUpdateManager: InstallChecker
        get() = installChecker

    /** The push token registration (run by MainPushServiceCollector): the injected PushTokenManager. */
    val pushServiceManager: PushTokenManager
        get() = dialogHelper

    /** The image loader of the menu icons (MainMenuIconUpdater). */
    val iconState: Lazy<ImageLoader> = lazy { requireContext().imageLoader }

    override val viewModel: CompanySelectionViewModel by activityViewModels()

    private val viewBinding: FragmentMainBinding by viewBinding(FragmentMainBinding::bind)

    // BaseViewModelFragment's getNavController() has the getter's JVM name.
    @get:JvmName("getMainNavController")
    private val navController: NavController by lazy(MainLazyInitializer(this, 0))

    private val menuItemsLazy = lazy(MainLazyInitializer(this, 2))

    private val tabsLazy = lazy(MainLazyInitializer(this, 1))

    override fun onStart() {
        super.onStart()

        viewModel.run {
            emit(messageEvents)

            // onStart runs each time the screen becomes visible. A new load starts only if none
            // has run yet or the last one has finished, so loads never overlap.
            if (loadJob?.isActive != true) {
                loadJob = viewModelScope.launch {
                    loadData()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navControllerCallback = FragmentCallback(1, this)
        val navCallback = FragmentCallback(2, this)
        (deepLinkNavigation as DeepLinkHandlerImpl).run {
            navControllerProvider = navControllerCallback
            navProvider = navCallback
        }
        (deepLinkNavigation as DeepLinkHandlerImpl).requestKey = MainFragment::class.java.name

        configureActivity(requireActivity())

        observeFlow(viewModel.screenState, MainObserver(this, 0))
        observeFlow(viewModel.menuState, MainObserver(this, 1))

        // Menu items are delivered through a LiveData-backed event holder
        val menuItemsCallback = MenuItemsCallback(12, this)
        val menuItemsEvent = viewModel.menuItemsEvent
        val owner = viewLifecycleOwner
        val menuItemsObserver = p_2(menuItemsCallback, 21, menuItemsEvent)
        menuItemsEvent.liveData.observe(owner, ObserverAdapter(1, menuItemsObserver))

        observeEventFlow(viewModel.navigationEvents, MainObserver(this, 2))
        observeEventFlow(viewModel.messageEvents, MainObserver(this, 3))
        observeEventFlow(viewModel.errorEvents, MainObserver(this, 4))
        observeEventFlow(viewModel.retryEvents, MainObserver(this, 5))

        val bottomNavigation = viewBinding.fragmentMainBottomNavigation
        val onItemSelected: (MenuItem) -> Unit = {}
        bottomNavigation.run {
            setOnItemReselectedListener(ItemReselectedListener(1, navController))
            setOnItemSelectedListener(MenuItemSelectedListener(onItemSelected, 12, navController))
        }
        // The destination listener holds the bottom bar only weakly, so it does not keep a
        // destroyed view reachable.
        val reference = WeakReference(bottomNavigation)
        navController.addOnDestinationChangedListener(BottomNavigationDestinationListener(reference, navController))

        lifecycleScope.launch {
            viewModel.startUpdates()
        }

        // A link that comes while the main screen is up (a notification tapped: MainActivity.onNewIntent) is followed
        // as the screen shows again; the one the app started with waits for the menu (setMenuItems).
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && navController.graph.startDestinationId != R.id.loadingFragment) {
                DeepLinkStorage.take()?.let { link -> deepLinkNavigation.handleDeepLink(link) {} }
            }
        })

        // The main screen offers a downloaded app update and registers the device's push tokens.
        viewLifecycleOwner.lifecycleScope.launch { MainAppUpdateCollector(this@MainFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launch { MainPushServiceCollector(this@MainFragment).collect(this) }
    }

    /**
     * This is an extension declared inside the fragment, so it can only be called where the
     * fragment is the receiver.
     */
    fun List<MenuItemModel>.setMenuItems(isInitialSetup: Boolean, navigateToStartDestination: Boolean) {
        val maxItemCount = viewBinding.fragmentMainBottomNavigation.maxItemCount
        // The bottom navigation refuses more than maxItemCount items. For example, 7 items with a
        // limit of 5 leave the last 2 out.
        val displayItems = take(maxItemCount)
        // The menu is cleared first so that repeated calls replace the items instead of
        // duplicating them.
        viewBinding.fragmentMainBottomNavigation.menu.clear()

        for (item in displayItems) {
            val id = item.type.id
            val menuItem = viewBinding.fragmentMainBottomNavigation.menu.add(Menu.NONE, id, Menu.NONE, item.title)
            val icon = item.icon.url.orEmpty()
            val request = ImageRequest.Builder(requireContext()).data(icon).build()
            // Each icon loads in its own coroutine, which waits until the fragment is started.
            lifecycleScope.launchWhenStarted {
                menuItem.icon = requireContext().imageLoader.execute(request).drawable
            }
        }

        // Skip navigation unless it was asked for, or the graph still starts at the loading
        // screen.
        // A recreated activity restores the tabs' back stack but reads the graph anew (starting at loading): the tab stays.
        val restored = navController.currentDestination.let { it != null && it.id != R.id.loadingFragment }
        if (!navigateToStartDestination && (navController.graph.startDestinationId != R.id.loadingFragment || restored)) {
            if (restored) {
                navController.graph.setStartDestination(displayItems.find { it.isHome }?.type?.id ?: displayItems.first().type.id)
                // The new items are checked as the restored screen's tab (the destination listener ran before they were added).
                BottomNavigationDestinationListener(WeakReference(viewBinding.fragmentMainBottomNavigation), navController)
                    .onDestinationChanged(navController, navController.currentDestination!!, null)
            }
            return
        }

        val actualHomeItem = displayItems.find { item -> item.isHome }
        // The home item is preferred, otherwise the first one is used. first() throws if no items
        // are shown.
        val startDestinationId = actualHomeItem?.type?.id ?: displayItems.first().type.id

        with(navController) {
            popBackStack(R.id.nav_main_inner, false)

            if (isInitialSetup) {
                this.popBackStack(startDestinationId, false)
            }

            if (graph.startDestinationId != startDestinationId) {
                graph.setStartDestination(startDestinationId)
            }

            // Clears the saved back stack of every destination in the graph
            graph.nodes.forEach { _, destination ->
                val destinationId = destination.id
                // A failure on one destination is logged so the loop still goes through the rest.
                try {
                    if (clearBackStack(destinationId)) {
                        popBackStack()
                    }
                } catch (e: IllegalStateException) {
                    Timber.tag("NavigationExtensions").e(e)
                }
            }
            // The pops above leave the tabs' host empty: the start destination (home) is opened.
            navigate(startDestinationId)
        }
        // A link that opened the app (a notification, another app) waits in DeepLinkStorage until home is reached.
        DeepLinkStorage.take()?.let { link -> deepLinkNavigation.handleDeepLink(link) {} }
    }
}
