/*
 * Checks that ContactsFragment, when its load cannot connect, shows the error text and hides both
 * the loading layout and the refresh spinner. ContactsViewModel is built by hand over a
 * ContactsApi pointed at a closed port. A lifecycle callback then places it in the fragment's
 * ViewModelStore under the key the default ViewModelProvider uses, so the fragment takes this
 * instance. The test then drives the main looper until the error view shows or 20 seconds pass.
 */
package ru.zalsavel.feature_contacts.presentation

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.crossprocess.CrossProcessLock
import app.di.AppComponent
import app.mapping.DelegateHolder
import app.orders.OrdersController
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import contacts.ContactsViewModel
import deeplink.DeepLinkNavigator
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import qr.ContactsApi
import ru.zalsavel.app.WalletApp
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.HiltHostActivity
import java.time.Duration

/** The contacts screen when the contacts can't be loaded. */
@RunWith(RobolectricTestRunner::class)
class ContactsFragmentTest {

    /**
     * Nullable so tearDown runs even when the activity was never built.
     */
    private var controller: ActivityController<HiltHostActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // serverUrl is shared state on RetrofitCreator; it is cleared so other tests do not
        // inherit the closed port.
        RetrofitCreator.serverUrl = null
    }

    @Test
    fun contactsThatCouldNotBeLoadedShowTheErrorTextInsteadOfTheProgress() {
        // The contacts API is pointed at a local port where nothing listens any more: the load fails to connect.
        val server = WalletServer().start()
        val url = server.baseUrl
        server.close()
        RetrofitCreator.serverUrl = url
        val api = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://wallet-api.example/").create(ContactsApi::class.java)
        // The view model as the app's view-model map builds it (SwitchingProvider2 case 5), over that API.
        val component = ApplicationProvider.getApplicationContext<WalletApp>().generatedComponent() as AppComponent
        val viewModel = ContactsViewModel(
            AgreementRepository(CrossProcessLock(api, OrdersController(DelegateHolder(ServiceTypeMapper(), 1)))),
            component.deeplinkBuilderProvider.get() as DeepLinkNavigator,
        )

        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup()
            .also { controller = it }.get()
        // Registered before the fragment is added, so onFragmentAttached stores the view model
        // before the fragment first asks for it; false limits the callback to this manager's own
        // fragments.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + ContactsViewModel::class.java.canonicalName, viewModel)
            }
        }, false)
        val fragment = ContactsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val error = fragment.requireView().findViewById<View>(R.id.tv_contacts_error)!!
        val end = System.currentTimeMillis() + 20_000
        // Each round advances 20 ms of looper time and sleeps 20 ms of real time, letting the
        // failed connection report back to the main thread.
        while (error.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }

        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.layout_contacts_loading)!!.visibility)
        assertFalse(fragment.binding.swipeRefresh.isRefreshing)
    }
}
