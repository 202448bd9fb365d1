/*
 * Checks that BaseViewModel's events stream hands errors sent with sendEvent only to a collector
 * that is active at that moment, in the order they were sent. An error sent before collection
 * starts is dropped, and so is one sent after the collector is cancelled. Main and runTest both
 * use UnconfinedTestDispatcher, so each sendEvent reaches the collector at once without advancing
 * a scheduler.
 */
package app.base

import app.errors.ErrorEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Robolectric's runner: Dispatchers.Main (set here) loads Android's main dispatcher, which needs Android's classes.
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    /**
     * An ErrorEvent that carries a code, so the assertion can tell the sent events apart.
     */
    private class Failed(val code: Int) : ErrorEvent

    private class ScreenViewModel : BaseViewModel()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun sentErrorsReachTheScreenInOrderAndOnlyWhileItListens() = runTest(UnconfinedTestDispatcher()) {
        val viewModel = ScreenViewModel()
        // Nobody listens yet: the error is not kept for a later screen.
        viewModel.sendEvent(Failed(0))

        val shown = mutableListOf<Int>()
        /**
         * Under the unconfined dispatcher, launch runs the collector up to its first suspension
         * before returning, so it is already collecting when Failed(1) is sent.
         */
        val screen = launch { viewModel.events.collect { shown += (it as Failed).code } }
        viewModel.sendEvent(Failed(1))
        viewModel.sendEvent(Failed(2))
        /**
         * The result [1, 2] shows two things: Failed(0), sent earlier, was never delivered, and
         * Failed(3), sent after the cancel, was not appended.
         */
        screen.cancel()
        viewModel.sendEvent(Failed(3))

        assertEquals(listOf(1, 2), shown)
    }
}
