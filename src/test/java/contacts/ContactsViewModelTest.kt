/*
 * Tests the support contacts view model, built on an AgreementRepository around a CrossProcessLock
 * that pairs the contacts API with an OrdersController, against a locally started WalletServer.
 * The test adds a contact with an unopenable link to the server's store before building the view
 * model, waits for the first state holding contact items, and checks that only the three openable
 * links come out, in the server's order.
 */
package contacts

import android.app.Application
import app.crossprocess.CrossProcessLock
import app.deeplink.DeepLinkHandler
import app.mapping.DelegateHolder
import app.orders.OrdersController
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import contacts.items.ContactItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import qr.ContactsApi
import stubs.server.WalletServer

/** The support contacts screen as the app component builds it: the company's contacts that the app can open are listed on open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactsViewModelTest {
    /**
     * Created per test instance and closed in tearDown.
     */
    private val server = WalletServer().start()

    // As SwitchingProvider2 (binding 5) builds it.
    private val repository = AgreementRepository(
        CrossProcessLock(
            RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://wallet-api.example/")
                .create(ContactsApi::class.java),
            OrdersController(DelegateHolder(ServiceTypeMapper(), 1)),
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
    fun theCompanysContactsAreListed() = runBlocking {
        // A contact whose link the app can't open is left out.
        @Suppress("UNCHECKED_CAST")
        (server.store.obj("contacts")["items"] as MutableList<Any?>) += mutableMapOf<String, Any?>("icon" to null, "title" to "Чат", "link" to "zalsavel://chat")
        val viewModel = ContactsViewModel(repository, DeepLinkHandler())

        val state = withTimeout(20_000) {
            // States holding no ContactItem, such as loading ones, do not end the wait.
            viewModel.bridge.stateFlow.first { (it as ContactsState).items.any { item -> item is ContactItem } }
        } as ContactsState

        // The appended chat entry is absent from this list, and the order follows the server's
        // items.
        assertEquals(
            listOf("zalsavel://call?phone=%2B78005553535", "zalsavel://mailto?email=park@example.com", "https://park.example/"),
            state.items.filterIsInstance<ContactItem>().map { it.link },
        )
    }
}
