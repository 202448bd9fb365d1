package ru.sollazo.feature_technical_support.tickets.presentation.list.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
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
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.sollazo.feature_technical_support.tickets.data.DalvolioAdapter
import stubs.server.WalletServer
import taxi.protaxi.R
import tickets.presentation.TicketsViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketsFragmentTest {

    private val server = WalletServer().start()
    private val phone = "+7 900 111-22-33"

    // The support Moshi as AppComponent builds it; its list wrapper is only ever read.
    private val readOnlyLists = JsonAdapter.Factory { type, _, _ ->
        if (Types.getRawType(type) != ItemsWrapperResp::class.java) null else object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any = throw UnsupportedOperationException()
            override fun toJson(writer: JsonWriter, value: Any?) = throw UnsupportedOperationException()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val source = TicketsRemoteSource(
        context,
        RetrofitCreator.create(OkHttpClient(), Moshi.Builder().add(DalvolioAdapter()).add(readOnlyLists).build(), "https://api.backend.example/")
            .create(DalvolioApi::class.java),
        context, TicketModelMapper(), TicketMessageMapper(AttachmentMapper()), DalvolioPreferences(context),
    )
    private val viewModel = TicketsViewModel(source) { phone }

    @After
    fun tearDown() {
        viewModel.viewModelScope.cancel()
        server.close()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun open(): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        // The screen's view model as the app's factory would hand it over: already in the fragment's store.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + TicketsViewModel::class.java.canonicalName, viewModel)
            }
        }, false)
        val screen = TicketsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen.requireView()
    }

    /** The text of view [id] in each shown row that has one. */
    private fun RecyclerView.texts(id: Int) =
        (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun theListShowsTheDriversTicketsFromTheServerAndAnOpenOneBlocksCreation() {
        val created = runBlocking { source.submitTicket("Другое", emptyList(), phone, "Вопрос", "Кошелёк водителя", "channel-1") }

        val view = open()
        val list = view.findViewById<RecyclerView>(R.id.rv_tickets)!!
        waitFor { list.childCount == 3 }

        assertEquals(listOf(context.getString(R.string.tickets_creation_limit_message)), list.texts(R.id.tv_my_ticket_notification_title))
        assertEquals(listOf("Другое", "Выплаты"), list.texts(R.id.tv_ticket_subject))
        assertEquals(
            listOf(context.getString(R.string.ticket_status_open), context.getString(R.string.ticket_status_close)),
            list.texts(R.id.tv_ticket_status),
        )
        assertTrue(list.texts(R.id.tv_ticket_subtitle)[0].contains(created.number))
        assertFalse(view.findViewById<View>(R.id.fab_tickets_creation)!!.isEnabled)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_tickets_absence)!!.visibility)
    }
}
