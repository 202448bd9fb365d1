package ru.zalsavel.feature_taxes.presentation

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.crossprocess.CrossProcessLock
import app.loading.ResultViewModel
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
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
import android.os.Looper
import ru.zalsavel.core.data.api.BigDecimalAdapter
import stubs.server.WalletServer
import taxes.network.TaxesApi
import taxi.protaxi.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaxesFragmentTest {

    private val server = WalletServer().start()

    @After
    fun tearDown() = server.close()

    private fun open(): TaxesFragment {
        val retrofit = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().add(BigDecimalAdapter).build(), "https://wallet-api.example/")
        val screen = TaxesFragment()
        screen.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ResultViewModel(AgreementRepository(CrossProcessLock(retrofit.create(TaxesApi::class.java), null), 0)) as T
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    /** Lets the page load (on OkHttp's threads) and the screen render it on the main looper. */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theScreenListsTheTaxPeriodsOrSaysThereAreNone() {
        val screen = open()
        val view = screen.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rv_taxes)!!
        settle { list.adapter!!.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        val row = list.getChildAt(0)!!
        assertEquals("Ноябрь 2026", row.findViewById<TextView>(R.id.tv_tax_period)!!.text.toString())
        assertEquals("Оплачено: 1\u00a0180\u00a0\u20bd", row.findViewById<TextView>(R.id.tv_tax_paid)!!.text.toString())
        assertFalse(view.findViewById<android.view.View>(R.id.tv_taxes_empty)!!.isShown)

        server.store.list("taxes").clear()
        val empty = open().requireView()
        settle { empty.findViewById<android.view.View>(R.id.tv_taxes_empty)!!.visibility == android.view.View.VISIBLE }
        assertTrue(empty.findViewById<android.view.View>(R.id.tv_taxes_empty)!!.visibility == android.view.View.VISIBLE)
    }
}
