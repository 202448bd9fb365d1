package news.presentation

import android.app.Application
import app.competition.ReplenishmentMappersKt
import app.news.api.NewsApi
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import newsui.NewsItemModel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import push.tokens.PushTokenApi
import stubs.server.WalletServer

/** The news list as the app component builds it: the news on open, then "read all" marks them read and says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsViewModelTest {
    private val server = WalletServer().start()

    // The repository the component hands the view model (SwitchingProvider2, binding 13).
    private val repository = AgreementRepository(
        PushTokenApi(
            RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://content.backend.example/")
                .create(NewsApi::class.java),
            ReplenishmentMappersKt(),
            ServiceTypeMapper(),
        ),
    )

    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.close()
    }

    @Test
    fun theNewsAreListedThenAllAreMarkedRead() = runBlocking {
        val viewModel = NewsViewModel(repository)
        val states = viewModel.bridge.stateFlow
        val opened = withTimeout(20_000) { states.first { (it as NewsState).items.isNotEmpty() } } as NewsState

        val message = async(start = CoroutineStart.UNDISPATCHED) { viewModel.bridge.sideEffectFlow.first() }
        viewModel.onReadAllClicked()
        withTimeout(20_000) { message.await() } as ShownNewsReadMessage
        val read = states.value as NewsState

        assertEquals(listOf("n1", "n2", "n3"), opened.items.map { (it as NewsItemModel).id })
        assertTrue(opened.isReadButtonEnabled)
        assertFalse(read.isReadButtonEnabled)
        assertTrue(read.items.all { (it as NewsItemModel).isRead })
    }
}
