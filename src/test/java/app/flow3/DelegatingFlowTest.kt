package app.flow3

import app.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import settings.ArgsProvider
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Robolectric's runner: Dispatchers.Main (set here) loads Android's main dispatcher, which needs Android's classes.
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DelegatingFlowTest {

    /** A screen's view model as the app writes them: it hands its container out as the bridge. */
    private class CounterViewModel : BaseViewModel(), ArgsProvider {
        private val flow: DelegatingFlow<Int, String> = container<Int, String>(1) { reduce { state + 10 } }

        override fun getBridge(): DelegatingFlow<Int, String> = flow

        // Like the app's Java view models, it starts intents on itself as the ArgsProvider.
        fun add(step: Int) = intent {
            reduce { state as Int + step }
            postSideEffect("added $step")
        }
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun intentsOfTheViewModelReachItsStateAndEventsThroughTheBridge() = runTest(UnconfinedTestDispatcher()) {
        val viewModel = CounterViewModel()
        val bridge = viewModel.bridge

        // The create step runs once, on first use, before the first intent.
        viewModel.add(5)

        assertEquals(16, bridge.dispatcher.value)
        assertEquals(16, bridge.states().value)
        assertEquals(bridge, viewModel.container)
        assertEquals("added 5", bridge.events().first())
    }
}
