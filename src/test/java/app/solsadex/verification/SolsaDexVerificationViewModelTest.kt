/*
 * Drives the time-sheet photo screen on Robolectric against the order server inherited from
 * OrdersScreenTest. The first test marks bid b503 completed in the server's store and builds the
 * view model through the app component's factory, with the bid id as its argument. It then hands
 * the view model a photo file, presses send and pumps the main looper until the first side effect
 * arrives. The second test only inflates the screen's layout and reads its two button labels.
 * Dispatchers.Main is swapped for an unconfined test dispatcher before each test and restored
 * after it.
 */
package app.solsadex.verification

import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import ru.zalsavel.core.view.FilledProgressButton
import ru.zalsavel.feature_orders_impl.databinding.FragmentSolsaDexVerificationBinding
import taxi.protaxi.R
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zalsavel.app.WalletApp
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import ru.zalsavel.feature_orders_impl.orders.presentation.solsadex.onSendClicked
import orders.OrdersScreenTest
import java.io.File
import java.time.Duration

/** The time-sheet photo screen: its view model as its factory (AppComponent slot 23) builds it sends the photo; its buttons. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SolsaDexVerificationViewModelTest : OrdersScreenTest() {

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun theSentPhotoCompletesTheBidAndTheOrderGoesBack() = runBlocking {
        // Order 503 must already be in the server's store; the !! fails the test at once if it is
        // not.
        val stored = server.store.find("orders", "503")!!
        // The work is done: the order sheet's "send the time sheet" button led here.
        @Suppress("UNCHECKED_CAST")
        (stored["bid"] as MutableMap<String, Any?>)["status"] = mapOf("title" to null, "value" to "completed")
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        val factory = (app.generatedComponent() as AppComponent).providerSlot23.get()
        // The bid id reaches the view model the way fragment arguments do, through
        // DEFAULT_ARGS_KEY in the creation extras; the stored file_name b503solsadex.jpeg is this
        // id joined to the camera file's name.
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, bundleOf("bidId" to "b503")) }
        val viewModel = factory.create(SolsaDexVerificationViewModel::class.java, extras)
        // The camera wrote the shot where the screen asks for it.
        val photo = File(app.cacheDir, "solsadex.jpeg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16)) }

        // The collector starts before any intent runs, so the first side effect cannot be emitted
        // before anyone listens; Unconfined runs it up to its first suspension right here.
        val result = CoroutineScope(Dispatchers.Unconfined).async { viewModel.container.sideEffectFlow.first() }
        // The photo is handed over first, as an Orbit intent body, so that onSendClicked finds it
        // already set.
        @Suppress("UNCHECKED_CAST")
        viewModel.intent(PhotoUriHandler(viewModel, Uri.fromFile(photo), null) as suspend SimpleSyntax<Any, Any>.() -> Unit)
        viewModel.onSendClicked()
        // The upload crosses real threads, so the looper alone cannot finish it: the loop polls
        // for up to 20 s, each round letting 50 ms of queued main-looper work run and then
        // sleeping 20 ms.
        val end = System.currentTimeMillis() + 20_000
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        // On timeout cancel() returns Unit and the cast throws, so the test fails here rather than
        // at the assertions.
        val done = (if (result.isCompleted) result.await() else result.cancel()) as FinishedWithSuccessResult
        // The bid was completed before sending and comes back as confirmation, so sending the
        // photo is what moves it on.
        assertEquals("503" to "confirmation", done.order.id to done.order.bid?.status?.value)
        // The photo reached the server as the bid's time sheet.
        assertEquals(mapOf("file_name" to "b503solsadex.jpeg", "mime_type" to "image/jpeg", "file_size" to 6), stored["time_sheet"])
    }

    @Test
    fun theTakenPhotosButtonsSayWhatTheyDo() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Wallet)
        // Inflating through a ContextThemeWrapper with the app theme lets the layout's themed
        // attributes resolve; the root is not attached to a parent.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_work_time_sheet_verification, null)
        val binding = FragmentSolsaDexVerificationBinding.bind(view)

        assertEquals("Переснять", binding.btnSolsaDexVerificationReshoot.text.toString())
        // The cast also checks that the send button is a FilledProgressButton; any other view type
        // throws ClassCastException.
        assertEquals("Отправить", (binding.btnSolsaDexVerificationSend as FilledProgressButton).text.toString())
    }
}
