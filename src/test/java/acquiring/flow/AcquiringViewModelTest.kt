/*
 * Checks two things about the acquiring view model. Each final payment page state must become one
 * navigate-back side effect with the matching result. The state must keep the form's URL. The
 * constructor makes the test dispatcher the main dispatcher, so it is in place before the view
 * model is created. The dispatcher is reset after each test.
 */
package acquiring.flow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.orbitmvi.orbit.syntax.simple.intent
import ru.zalsavel.feature_acquiring_api.presentation.model.AcquiringResultModel
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Robolectric's runner: Dispatchers.Main (set here) loads Android's main dispatcher, which needs Android's classes.
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcquiringViewModelTest {

    /**
     * Unconfined, so each intent and the collector run eagerly. All four side effects are
     * therefore collected before the assertion.
     */
    private val main = UnconfinedTestDispatcher()

    init {
        Dispatchers.setMain(main)
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun theStateThePaymentPageEndsWithIsTheFormsResult() = runTest(main) {
        val viewModel = AcquiringViewModel("https://pay.example/form/1")
        val results = mutableListOf<AcquiringResultModel>()
        // Collecting in backgroundScope lets runTest end without cancelling the endless flow by
        // hand. Each effect is cast to NavigatedBackWithResult, so any other effect fails the
        // test.
        backgroundScope.launch { viewModel.container.sideEffectFlow.collect { results += (it as NavigatedBackWithResult).result } }

        for (state in listOf("success", "failed", "cancelled", "expired")) {
            viewModel.intent { PerformanceAnalyticsMapper(state, null).invoke(this as org.orbitmvi.orbit.syntax.simple.SimpleSyntax<AcquiringState, Any>) }
        }

        // Four states give four results. expired maps to FAILED just as failed does, so FAILED
        // appears twice.
        assertEquals(
            listOf(AcquiringResultModel.SUCCESS, AcquiringResultModel.FAILED, AcquiringResultModel.CANCELLED, AcquiringResultModel.FAILED),
            results,
        )
        assertEquals("https://pay.example/form/1", (viewModel.container.stateFlow.value as AcquiringState).url)
    }
}
