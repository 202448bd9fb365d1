/*
 * Runs BanksSearchViewModel with Main set to Dispatchers.Unconfined, puts a padded query into
 * queryFlow, and waits up to 20 s of real time for a state that lists items. It then checks the
 * hint resource and the row's title, and that createResult maps the row's id back to the full
 * BankModel. The server starts with the instance and is closed in tearDown after Main is reset.
 */
package search

import android.app.Application
import app.search.SearchState
import app.sync4.RequisitesSource
import com.squareup.moshi.Moshi
import data.Network
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import requisites.RequisiteRepository
import requisites.RequisitesStore
import requisites.data.BankSearchApi
import requisites.data.RequisitesApi
import requisites.data.RequisitesRepositoryImpl
import ru.zalsavel.core.domain.entity.BankModel
import ru.zalsavel.feature_search.search.presentation.model.SearchResultItem
import ru.zalsavel.core_utils.ofInt
import stubs.server.WalletServer
import taxi.protaxi.R

/** The bank picker of a requisite form: the field's hint, a typed query listing the matching banks, and a picked row giving its bank. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BanksSearchViewModelTest {
    private val server = WalletServer().start()

    private val source = OkHttpClient().let { client ->
        val moshi = Moshi.Builder().build()
        RequisitesSource(
            RequisiteRepository(
                RequisitesRepositoryImpl(
                    RetrofitCreator.create(client, moshi, "https://wallet-api.example/").create(RequisitesApi::class.java),
                    RetrofitCreator.create(client, moshi, "https://api.example/v2/").create(BankSearchApi::class.java),
                ),
            ) as RequisitesStore,
            Network(null, null, null),
        )
    }

    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.close()
    }

    @Test
    fun aQueryListsTheMatchingBanksAndAPickedRowGivesItsBank() = runBlocking {
        val viewModel = BanksSearchViewModel(source, false)
        viewModel.container.stateFlow.value
        // The query has spaces around it, and a single match is still expected.
        viewModel.queryFlow.value = " сбер "

        // runBlocking makes withTimeout count real time. first() skips every earlier state until
        // one has items.
        val state = withTimeout(20_000) {
            viewModel.container.stateFlow.first { (it as SearchState).items.isNotEmpty() }
        } as SearchState
        // single() fails if more than one row matched.
        val row = state.items.single() as SearchResultItem

        assertEquals(ofInt(R.string.banks_search_hint), state.searchQueryHint)
        assertEquals("ПАО Сбербанк", row.title)
        assertEquals(BankModel("1", "044525225", "ПАО Сбербанк"), viewModel.createResult(row.id))
    }
}
