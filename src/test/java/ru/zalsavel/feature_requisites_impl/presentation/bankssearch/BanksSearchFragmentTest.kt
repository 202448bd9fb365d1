/*
 * Drives the bank search fragment in a Robolectric host activity and checks that a typed query
 * lists one bank and that clicking its row returns that bank through a fragment result. The test
 * builds its own BanksSearchViewModel over a RequisitesSource, which sits on Retrofit clients made
 * from a plain OkHttpClient and Moshi. A lifecycle callback puts that view model into each
 * attached fragment's store before the fragment looks one up. After a query is typed, waitFor
 * advances the main looper's clock until the list fills, and then again until the result listener
 * has fired. The server starts when the instance is built and closes with the activity controller
 * in tearDown.
 */
package ru.zalsavel.feature_requisites_impl.presentation.bankssearch

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.sync4.RequisitesSource
import com.squareup.moshi.Moshi
import data.Network
import java.time.Duration
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import requisites.RequisiteRepository
import requisites.RequisitesStore
import requisites.data.BankSearchApi
import requisites.data.RequisitesApi
import requisites.data.RequisitesRepositoryImpl
import ru.zalsavel.core.domain.entity.BankModel
import search.BanksSearchViewModel
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.HiltHostActivity

/** The bank search screen as the requisite form opens it: a query by name, the banks found, and the picked one handed back. */
@RunWith(RobolectricTestRunner::class)
class BanksSearchFragmentTest {
    /**
     * The server starts as the test instance is constructed, before any client below is built.
     * JUnit 4 makes a new instance for each test method, so each test gets its own server.
     */
    private val server = WalletServer().start()

    /**
     * Kept so tearDown can close the activity. It stays null if the test fails before the activity
     * is built, which is why tearDown uses a safe call.
     */
    private var controller: org.robolectric.android.controller.ActivityController<HiltHostActivity>? = null

    @After
    fun tearDown() {
        controller?.close()
        server.close()
    }

    /**
     * Polls [condition] for up to 20 s of wall time and returns quietly on timeout, leaving the
     * assertion that follows to report the miss. Each turn moves the looper's clock 100 ms and
     * sleeps 20 ms so work on other threads, such as the HTTP call, can finish.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            // The query waits out the search's pause on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aBankFoundByNameIsHandedBackToTheForm() {
        // The theme is set on the built activity before setup() runs its lifecycle, so it is in
        // place when views are inflated.
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup().also { controller = it }.get()
        var picked: Bundle? = null
        // picked stays null until a result arrives under this request key. The listener is tied to
        // the activity's lifecycle.
        activity.supportFragmentManager.setFragmentResultListener("BANKS_SEARCH_REQUEST_ARG_KEY", activity) { _, result -> picked = result }
        // The bank search's view model over the requisites source as its factory builds it, on clients of the test's own.
        val client = OkHttpClient()
        val moshi = Moshi.Builder().build()
        val source = RequisitesSource(
            RequisiteRepository(
                RequisitesRepositoryImpl(
                    RetrofitCreator.create(client, moshi, "https://wallet-api.example/").create(RequisitesApi::class.java),
                    RetrofitCreator.create(client, moshi, "https://api.example/v2/").create(BankSearchApi::class.java),
                ),
            ) as RequisitesStore,
            Network(null, null, null),
        )
        // Stores the view model under the key that a default ViewModelProvider lookup builds from
        // the class's canonical name. A default lookup for BanksSearchViewModel then finds this
        // instance instead of creating one. The final false limits the callback to fragments of
        // the activity's own manager.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + BanksSearchViewModel::class.java.canonicalName,
                    BanksSearchViewModel(source, false))
            }
        }, false)
        val fragment = BanksSearchFragment()
        // commitNow attaches the fragment synchronously, so the callback has already filled its
        // store and its view exists for the lines below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A bare NavHostController with no graph, so navigation lookups from the fragment's view
        // find a controller.
        Navigation.setViewNavController(fragment.requireView(), NavHostController(activity))

        fragment.requireView().findViewById<EditText>(R.id.et_search_query)!!.setText("сбер")
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_search)!!
        // Waits both for one adapter item and for one laid-out child, because the click below
        // needs an actual row view.
        waitFor { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertEquals(1, list.adapter?.itemCount)

        // The result may only arrive after further looper work, hence the second wait.
        list.getChildAt(0).performClick()
        waitFor { picked != null }
        // getParcelable without a class argument is deprecated on newer APIs.
        @Suppress("DEPRECATION")
        assertEquals(BankModel("1", "044525225", "ПАО Сбербанк"), picked?.getParcelable<BankModel>("resultKey"))
    }
}
