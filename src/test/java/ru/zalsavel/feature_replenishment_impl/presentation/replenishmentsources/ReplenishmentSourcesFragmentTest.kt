/*
 * Shows ReplenishmentSourcesFragment as a sheet in a Robolectric activity. The first test hands in
 * a view model factory whose view model reads balances through Retrofit and BalanceRepository from
 * a WalletServer, then polls until the list has rows. The second runs under WalletApp with no
 * factory and checks that the fragment's own view model carries the values from its arguments. The
 * activity controller is kept in a field so tearDown can destroy the activity before closing the
 * server.
 */
package ru.zalsavel.feature_replenishment_impl.presentation.replenishmentsources

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.balance.mapping.BalanceResponseMapper
import balance.BalanceMessageMapper
import balancedata.BalanceRepository
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import replenishment2.ReplenishmentSourcesViewModel
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core.data.api.BigDecimalAdapter
import stubs.server.WalletServer
import taxi.protaxi.R
import wallet.api.WalletBalancesApi
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReplenishmentSourcesFragmentTest {

    /**
     * Started as the test object is built; JUnit 4 builds a new instance per test method, so each
     * test gets its own server.
     */
    private val server = WalletServer().start()
    /**
     * Each test sets this; it stays null if a test fails before building its activity, which the
     * safe calls in tearDown allow for.
     */
    private var controller: org.robolectric.android.controller.ActivityController<FragmentActivity>? = null

    @After
    fun tearDown() {
        // The sheet's view model loads no more once its activity is gone.
        controller?.pause()?.stop()?.destroy()
        // Closed only after the activity is destroyed, once nothing is left to send requests.
        server.close()
    }

    @Test
    fun theSheetShowsTheCardAndTheOtherBalancesAsRows() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).also { this.controller = it }
        // The theme goes on before setup() creates the activity and inflates views.
        controller.get().setTheme(R.style.Theme_Wallet)
        val activity = controller.setup().get()
        // A plain OkHttpClient and a Moshi with BigDecimalAdapter registered build the Retrofit
        // that BalanceRepository calls through WalletBalancesApi.
        val retrofit = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().add(BigDecimalAdapter).build(), "https://wallet-api.example/")
        val balances = BalanceRepository(retrofit.create(WalletBalancesApi::class.java), BalanceResponseMapper(BalanceMessageMapper()))
        val fragment = ReplenishmentSourcesFragment().apply {
            arguments = bundleOf("EXCLUSIVE_BALANCE_ID_ARG_KEY" to 1L, "IS_ACQUIRING_AVAILABLE_ARG_KEY" to true, "requestKey" to "sources")
            // Ignores modelClass and always builds a ReplenishmentSourcesViewModel with balance 1
            // and acquiring available, the same values as the arguments bundle; the cast to T is
            // unchecked, hence the suppression.
            viewModelFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ReplenishmentSourcesViewModel(1L, true, AgreementRepository(balances)) as T
            }
        }
        fragment.show(activity.supportFragmentManager, "sources")
        shadowOf(Looper.getMainLooper()).idle()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_replenishment_sources)!!
        // Balances load asynchronously, so the loop advances the looper 10 ms and sleeps 10 ms
        // until there are at least two rows or 20 s pass; on timeout the assertEquals below
        // reports the real count.
        val deadline = System.currentTimeMillis() + 20_000
        while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // The bank card (acquiring available) and balance 2; balance 1 is the one being topped up.
        assertEquals(2, list.adapter?.itemCount)
    }

    @Test
    @Config(application = WalletApp::class)
    fun theSheetBuildsItsViewModelFromItsArgumentsWhenNoFactoryIsHandedIn() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).also { this.controller = it }
        controller.get().setTheme(R.style.Theme_Wallet)
        val activity = controller.setup().get()
        val fragment = ReplenishmentSourcesFragment().apply {
            arguments = bundleOf("EXCLUSIVE_BALANCE_ID_ARG_KEY" to 7L, "IS_ACQUIRING_AVAILABLE_ARG_KEY" to true, "requestKey" to "sources")
        }
        fragment.show(activity.supportFragmentManager, "sources")
        shadowOf(Looper.getMainLooper()).idle()

        // The app component's balances executor (ViewModelFactory kind 0) with the sheet's arguments.
        val viewModel = fragment.viewModel() as ReplenishmentSourcesViewModel
        // Both values come from the arguments bundle: 7 as the excluded balance and true for
        // acquiring.
        assertEquals(7L, viewModel.exclusiveBalanceId)
        assertEquals(true, viewModel.isAcquiringAvailable)
    }
}
