package orders

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import taxi.protaxi.R
import testing.HiltHostActivity
import java.time.Duration

/**
 * The tabs' graph (nav_main_inner, as MainFragment's host holds it) in a host on the app's Hilt activity, started at one
 * of the orders destinations: each screen gets its view model from its own factory over the app's component.
 */
class OrdersScreens(start: Int, args: Bundle? = null, restorable: Boolean = false) {
    private var controller = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup()
    val activity: HiltHostActivity get() = controller.get()

    /** The host; a [restorable] one holds the graph by its id (as the main screen's does), so a recreated activity restores it. */
    var host = if (restorable) NavHostFragment.create(R.xml.nav_main_inner) else NavHostFragment()
        private set
    val navController: NavController get() = host.navController

    init {
        if (opened.isEmpty()) collectorsBefore = app.orderdetails.OrderEvents.orderFlow.subscriptionCount.value
        opened += this
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        if (restorable) navController.navigate(start, args)
        else navController.setGraph(navController.navInflater.inflate(R.xml.nav_main_inner).apply { setStartDestination(start) }, args)
        // A device has been up for a while: the screens' click throttles let the first tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The screen on top of the host. */
    val shown: Fragment get() = host.childFragmentManager.fragments.last()

    /** The activity recreated as on a configuration change (a [restorable] host): the screens come back from its saved state. */
    fun recreate() {
        controller.recreate()
        host = activity.supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment
        idle()
    }

    /**
     * The process killed with the screens up and the activity started again from its saved state (written to a parcel
     * and read back, as the system keeps it): the screens come back with new view models (a [restorable] host).
     */
    fun restart() {
        val saved = Bundle().also { controller.saveInstanceState(it) }
        val parcel = android.os.Parcel.obtain()
        val restored = try {
            saved.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            Bundle.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup(restored)
        host = activity.supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * The row of [list] that shows [item], scrolled to, once the list's adapter holds it (null before): the adapter works
     * out its new rows off the main thread, so they come after the screen's state, later on a slow machine.
     */
    fun rowOf(list: RecyclerView, item: Any?): View? {
        val index = (list.adapter as? AsyncListDifferDelegationAdapter<*>)?.items?.indexOf(item) ?: -1
        if (index < 0) return null
        list.scrollToPosition(index)
        idle()
        return list.findViewHolderForAdapterPosition(index)?.itemView
    }

    /** Lets the main looper and the requests to the server stand-in run until [done] (20 s at most). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    companion object {
        private val opened = mutableListOf<OrdersScreens>()
        private var collectorsBefore = 0

        /**
         * Destroys the activities the test opened, so that their view models stop, and runs the main looper until the
         * screens' collectors of the app's one order stream (OrderEvents) have ended (20 s at most). A collector still
         * busy with an order when the test ends would otherwise be left midway once the looper's queue is dropped,
         * and every later emit into that stream, in any later test of the JVM, would wait for it forever.
         */
        fun closeAll() {
            opened.forEach { it.controller.pause().stop().destroy() }
            opened.clear()
            val end = System.currentTimeMillis() + 20_000
            while (app.orderdetails.OrderEvents.orderFlow.subscriptionCount.value > collectorsBefore && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }
}

/** A test of the orders screens: the server stand-in runs before the app, whose component takes its address when first built. */
abstract class OrdersScreenTest {
    @org.junit.After
    fun closeScreens() = OrdersScreens.closeAll()

    companion object {
        lateinit var server: stubs.server.WalletServer

        @JvmStatic
        @org.junit.BeforeClass
        fun startServer() {
            server = stubs.server.WalletServer().start()
        }

        @JvmStatic
        @org.junit.AfterClass
        fun closeServer() = server.close()
    }
}
