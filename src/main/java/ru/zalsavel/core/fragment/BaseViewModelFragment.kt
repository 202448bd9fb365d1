/*
 * Base for screens that inflate a layout and show the streams of a BaseStateViewModel. Each
 * lifecycle callback logs its name after tagging the logger with the concrete subclass's simple
 * name. onCreateView also writes the current destination name into the crash reporter's log and
 * shows or hides the activity's bottom navigation before the layout is inflated. onViewCreated
 * sets up any toolbar and then subscribes to nine streams of getLiveDataHolder(), each with its
 * own ErrorEventHandler index. Subclasses that override onViewCreated must call super, and the
 * observe helpers only work while the view lifecycle exists.
 */
package ru.zalsavel.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData as k0_2
import androidx.lifecycle.MutableLiveData as m0_2
import logging.AppLogger
import app.base.BaseStateViewModel
import crashcore.LogWriteTask
import crashreport.CrashReporter
import app.orders.OrdersController
import events.EventConsumer
import app.ui.handlers.ErrorEventHandler
import app.ui.handlers.FragmentClickListener
import androidx.navigation.fragment.NavHostFragment as NavControllerLookup
import androidx.navigation.NavController as NavigationController
import themeattrs.ThemeColors
import viewext.ViewVisibility
import viewrelease.ViewReleaser

/**
 * The layout id goes straight to Fragment's constructor, so the default onCreateView called at the
 * end of the override inflates it.
 */
abstract class BaseViewModelFragment(
    @LayoutRes layoutId: Int
) : Fragment(layoutId) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Fixed at true; a screen changes bottom navigation visibility by overriding
     * isBottomNavigationVisible, which returns this by default.
     */
    val bottomNavigationVisible: Boolean = true

    /** The screen's view model, whose error streams onViewCreated shows. */
    abstract val viewModel: BaseStateViewModel

    /**
     * Override to observe a holder other than viewModel; onViewCreated reads all nine streams from
     * whatever this returns.
     */
    open fun getLiveDataHolder(): BaseStateViewModel = viewModel

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppLogger.tree.tag(javaClass.simpleName)
        AppLogger.tree.log("onCreateView")

        val crashReporter = CrashReporter.getInstance()
        // NavHostFragment.findNavController throws IllegalStateException when no controller is
        // found, so creating the view requires a nav host.
        val navController = getNavController()
        // Falls back to the class name when there is no current destination or the destination has
        // no label.
        val destinationName = navController.currentDestination?.label?.toString() ?: javaClass.simpleName

        // Write the current screen name into the crash report log
        val core = crashReporter.core
        // Milliseconds since the reporter core started, e.g. a start of 1000 and a current time of
        // 4500 give 3500.
        val elapsed = System.currentTimeMillis() - core.startTime
        val controller = core.controller
        controller.e.P(LogWriteTask(controller, elapsed, destinationName))

        // Both safe calls skip the visibility change when the activity has no content view or no
        // bottom navigation view in it. Set before inflation, so it applies as the screen opens.
        val showBottomNavigation = isBottomNavigationVisible()
        requireActivity().findViewById<View>(android.R.id.content)
            ?.findViewById<View>(taxi.protaxi.R.id.fragmentMainBottomNavigation)
            ?.let { ViewVisibility.setVisible(it, showBottomNavigation) }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    final override fun onDestroy() {
        AppLogger.tree.tag(javaClass.simpleName)
        AppLogger.tree.log("onDestroy")
        super.onDestroy()
    }

    final override fun onDestroyView() {
        AppLogger.tree.tag(javaClass.simpleName)
        AppLogger.tree.log("onDestroyView")

        super.onDestroyView()

        // Runs after the base teardown; the safe call skips release when no view was created.
        view?.let { ViewReleaser.release(it) }
    }

    final override fun onResume() {
        AppLogger.tree.tag(javaClass.simpleName)
        AppLogger.tree.log("onResume")
        super.onResume()
    }

    /**
     * Unlike the other lifecycle overrides, onStart and onStop stay open to subclasses.
     */
    override fun onStart() {
        AppLogger.tree.tag(javaClass.simpleName)
        AppLogger.tree.log("onStart")
        super.onStart()
    }

    override fun onStop() {
        AppLogger.tree.tag(javaClass.simpleName)
        AppLogger.tree.log("onStop")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looked up as a ViewGroup because the AppCompat and framework Toolbar are separate
        // classes, each handled in its own branch; any other ViewGroup under this id is left
        // alone.
        view.findViewById<ViewGroup>(taxi.protaxi.R.id.toolbar)?.let { toolbar ->
            when (toolbar) {
                is Toolbar -> {
                    toolbar.setNavigationOnClickListener(FragmentClickListener(this, 0))
                    // The icon may be absent, in which case no tint is applied; the colour comes
                    // from the theme attribute colorOnBackground2.
                    toolbar.navigationIcon?.setTint(ThemeColors.resolveColor(requireContext(), taxi.protaxi.R.attr.colorOnBackground2))
                }
                is android.widget.Toolbar -> {
                    toolbar.setNavigationOnClickListener(FragmentClickListener(this, 1))
                    toolbar.navigationIcon?.setTint(ThemeColors.resolveColor(requireContext(), taxi.protaxi.R.attr.colorOnBackground2))
                }
            }
        }

        // Inside apply, `this` is the holder, so the fragment is named explicitly for each
        // handler.
        getLiveDataHolder().apply {
            observeOnViewLifecycle(navigation, ErrorEventHandler(this@BaseViewModelFragment, 0))
            observeOnViewLifecycle(title, ErrorEventHandler(this@BaseViewModelFragment, 1))
            observeOnViewLifecycle(dataState, ErrorEventHandler(this@BaseViewModelFragment, 2))
            observeOnViewLifecycle(progressState, ErrorEventHandler(this@BaseViewModelFragment, 3))
            observeOnViewLifecycle(errorState, ErrorEventHandler(this@BaseViewModelFragment, 4))
            observeOnViewLifecycle(subtitle, ErrorEventHandler(this@BaseViewModelFragment, 5))
            observeOnViewLifecycle(buttonLabel, ErrorEventHandler(this@BaseViewModelFragment, 6))
            observeOnViewLifecycle(dialogState, ErrorEventHandler(this@BaseViewModelFragment, 7))
            observeOnViewLifecycle(visibility, ErrorEventHandler(this@BaseViewModelFragment, 8))
        }
    }

    /** This fragment's own NavController (the nearest nav host above it); throws when there is none. */
    fun requireNavController(): NavigationController = NavControllerLookup.findNavController(this)

    /**
     * Prefers a nav host nested in this fragment's children under nav_host_fragment, else the
     * nearest controller above this fragment; the destination name logged in onCreateView follows
     * the same choice.
     */
    fun getNavController(): NavigationController {
        childFragmentManager.findFragmentById(taxi.protaxi.R.id.nav_host_fragment)?.let {
            return NavControllerLookup.findNavController(it)
        }
        return NavControllerLookup.findNavController(this)
    }

    open fun isBottomNavigationVisible(): Boolean = bottomNavigationVisible

    /**
     * Same as observeOnViewLifecycle; viewLifecycleOwner throws when no view exists, so call it
     * only between onCreateView and onDestroyView.
     */
    fun observeWithLifecycle(holder: OrdersController, consumer: EventConsumer) {
        // The holder's kind tells which LiveData type its payload is
        val liveData: LiveData<*> = when (holder.kind) {
            // Both aliases name MutableLiveData, so either branch needs target to be a
            // MutableLiveData and throws ClassCastException otherwise.
            10 -> holder.target as k0_2<*>
            else -> holder.target as m0_2<*>
        }
        (liveData as LiveData<Any>).observe(viewLifecycleOwner, Observer { consumer(it) })
    }

    /** Hands each value of [liveData] to [observer] while the view exists. */
    fun <T> observe(liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { observer(it) }
    }

    /** Hands each one-off event of [liveData] to [observer] once, while the view exists. */
    fun <T> observeEvent(liveData: LiveData<out ScreenEvent<T>>, observer: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { event -> event.take()?.let(observer) }
    }

    /**
     * onViewCreated calls this once per stream. Observers are removed when the view is destroyed,
     * so a recreated view subscribes again without duplicates.
     */
    fun observeOnViewLifecycle(holder: OrdersController, consumer: EventConsumer) {
        // The holder's kind tells which LiveData type its payload is
        val liveData: LiveData<*> = when (holder.kind) {
            10 -> holder.target as k0_2<*>
            else -> holder.target as m0_2<*>
        }
        (liveData as LiveData<Any>).observe(viewLifecycleOwner, Observer { consumer(it) })
    }
}
