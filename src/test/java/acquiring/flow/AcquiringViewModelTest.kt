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

@OptIn(ExperimentalCoroutinesApi::class)
class AcquiringViewModelTest {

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
        backgroundScope.launch { viewModel.container.sideEffectFlow.collect { results += (it as NavigatedBackWithResult).result } }

        for (state in listOf("success", "failed", "cancelled", "expired")) {
            viewModel.intent { PerformanceAnalyticsMapper(state, null).invoke(this as org.orbitmvi.orbit.syntax.simple.SimpleSyntax<AcquiringState, Any>) }
        }

        assertEquals(
            listOf(AcquiringResultModel.SUCCESS, AcquiringResultModel.FAILED, AcquiringResultModel.CANCELLED, AcquiringResultModel.FAILED),
            results,
        )
        assertEquals("https://pay.example/form/1", (viewModel.container.stateFlow.value as AcquiringState).url)
    }
}
