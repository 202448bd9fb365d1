package testing

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import taxi.protaxi.R
import java.time.Duration

/**
 * A navigation graph of the app in a host activity whose component is the app's (as MainActivity's is): screens are
 * opened by the graph's destinations and actions, and take their view models from the app's DI.
 */
class GraphScreens(graph: Int, start: Int? = null, args: Bundle? = null) {
    /** The host's controller: [close] ends the activity (finish() alone leaves it resumed under Robolectric, its screens still loading). */
    val controller = Robolectric.buildActivity(HiltHostActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_Wallet) }.setup().also(StartedActivities::add)
    val activity: HiltHostActivity = controller.get()
    private val host = NavHostFragment()
    val navController: NavController

    companion object {
        /** Destroys the host activities this test started (a test's @After): see [StartedActivities]. */
        fun closeAll() = StartedActivities.closeAll()
    }

    /** Where the graph's screens hand their results (their parent fragment manager). */
    val results get() = host.childFragmentManager

    init {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        navController = host.navController
        val navGraph = navController.navInflater.inflate(graph)
        start?.let { navGraph.setStartDestination(it) }
        navController.setGraph(navGraph, args)
        // A device has been up for a while: the screens' click throttles (500 ms from the clock's start) let the first tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
    }

    /** Ends the activity as the system does (its screens' view models cleared, their work cancelled): nothing of a test runs on into the next. */
    fun close() {
        controller.close()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen shown (a dialog destination's when one is open). */
    val screen: Fragment get() = host.childFragmentManager.fragments.last()

    /** Runs the main looper until [done] or 20 s; [settle] with no condition runs it for a second. */
    fun settle(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            // Searches wait out their pause on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    fun settle() {
        val end = System.currentTimeMillis() + 1_000
        settle { System.currentTimeMillis() > end }
    }

    fun navigate(id: Int, args: Bundle? = null) {
        navController.navigate(id, args)
        settle()
    }

    /** Waits until the screen shows [text], then taps the list row (or the view) that holds it. */
    fun tap(text: String) {
        row(text).performClick()
        settle()
    }

    /** The list row (or else the clickable view) that shows [text], once the screen shows it. */
    fun row(text: String): View {
        check(settle { find(text) != null }) { "no '$text' on ${screen.javaClass.simpleName}: ${texts()}" }
        val chain = generateSequence<View>(find(text)) { it.parent as? View }.toList()
        return chain.firstOrNull { it.parent is RecyclerView } ?: chain.first { it.isClickable }
    }

    /** Taps the screen toolbar's navigation (back) arrow; fails when the toolbar shows none. */
    fun toolbarBack() {
        val toolbar = views(screen.requireView()).filterIsInstance<androidx.appcompat.widget.Toolbar>().first()
        checkNotNull(toolbar.navigationIcon) { "${screen.javaClass.simpleName}'s toolbar shows no back arrow" }
        views(toolbar).filterIsInstance<android.widget.ImageButton>().first().performClick()
        settle()
    }

    /** The messages shown over the activity's content. */
    fun messages(): List<String> = views(activity.findViewById<View>(android.R.id.content)!!)
        .filter { it.id == R.id.cookie_message && it.isShown }.map { (it as TextView).text.toString() }

    fun texts(): List<String> = screen.view?.let { views(it) }.orEmpty().filterIsInstance<TextView>().map { it.text.toString() }

    fun shows(text: String): Boolean = settle { find(text) != null }

    private fun find(text: String): TextView? =
        screen.view?.let { views(it) }.orEmpty().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isShown }

    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
