package ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.dalvolio.DalvolioPreferences
import app.reducers.TicketsRemoteSource
import app.ticket.mapping.AttachmentMapper
import app.ticket.mapping.TicketMessageMapper
import app.ticket.mapping.TicketModelMapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dalvolio.DalvolioApi
import dalvolio.ItemsWrapperResp
import graph.RateManagerViewModelFactory
import java.time.Duration
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.sollazo.feature_technical_support.tickets.data.DalvolioAdapter
import stubs.server.WalletServer
import taxi.protaxi.R

/** Rating the support manager: the dialog the ticket opens is given its view-model factory by the app component, and sends the rating. */
@RunWith(RobolectricTestRunner::class)
class RateManagerFragmentTest {

    private val server = WalletServer().start()

    // The support Moshi as AppComponent builds it; its list wrapper is only ever read.
    private val readOnlyLists = JsonAdapter.Factory { type, _, _ ->
        if (Types.getRawType(type) != ItemsWrapperResp::class.java) null else object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any = throw UnsupportedOperationException()
            override fun toJson(writer: JsonWriter, value: Any?) = throw UnsupportedOperationException()
        }
    }

    @After
    fun tearDown() = server.close()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun fiveStarsAreSentForTheTicketAndTheDialogCloses() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The app's HTTP client reports to Crashlytics, which isn't started under Robolectric: the desk calls the same API through a plain one.
        val desk = TicketsRemoteSource(
            context,
            RetrofitCreator.create(OkHttpClient(), Moshi.Builder().add(DalvolioAdapter()).add(readOnlyLists).build(), "https://api.backend.example/")
                .create(DalvolioApi::class.java),
            context, TicketModelMapper(), TicketMessageMapper(AttachmentMapper()), DalvolioPreferences(context),
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                val screen = f as RateManagerFragment
                assertTrue(screen.viewModelFactory is RateManagerViewModelFactory)
                screen.viewModelFactory = RateManagerViewModelFactory(desk)
            }
        }, false)
        val dialog = RateManagerFragment().apply { arguments = bundleOf("ticketId" to "901") }
        dialog.show(activity.supportFragmentManager, "rate")
        activity.supportFragmentManager.executePendingTransactions()

        val view = dialog.requireView()
        view.findViewById<RatingBar>(R.id.rb_rate_manager)!!.rating = 5f
        // Past the click guard's window from the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.findViewById<View>(R.id.btn_rate_manager_send)!!.performClick()

        val case = server.store.list("support_cases").first { it["case_id"] == "901" }
        waitFor { case["rating"] != null && !dialog.isAdded }
        assertEquals("HIGH", case["rating"])
    }
}
