/*
 * Runs PhotoUriHandler inside the verification view model's intent for a file uri. It checks that
 * the state flow reaches a state with the preview visible and that the view model holds the uri.
 * The init block sets an unconfined Main dispatcher and tearDown resets it.
 */
package app.solsadex.verification

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The time-sheet photo is taken: the view model keeps its uri for sending and the screen shows it. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhotoUriHandlerTest {

    init {
        Dispatchers.setMain(UnconfinedTestDispatcher())
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun takenPhotoIsKeptAndShownInsteadOfTheLivePreview() = runTest {
        val viewModel = SolsaDexVerificationViewModel("bid-7", null)
        val photo = Uri.parse("file:///cache/solsadex.jpeg")
        // intent expects a lambda typed to the container's state and side-effect types, hence the
        // unchecked cast covered by @Suppress above.
        viewModel.intent(PhotoUriHandler(viewModel, photo, null) as suspend SimpleSyntax<Any, Any>.() -> Unit)

        // Waits for the first state whose isPreviewVisible is true.
        val state = viewModel.container.stateFlow.first { (it as SolsaDexVerificationState).isPreviewVisible }
        // The whole state is compared, so any other flag the handler changes also fails the test.
        assertEquals(SolsaDexVerificationState(false, true, false), state)
        assertEquals(photo, viewModel.photoUri)
    }
}
