package acquiring.flow

import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.zalsavel.feature_acquiring_api.presentation.model.AcquiringResultModel

/**
 * The card form's intent when the payment page navigates to a URL with a `state` parameter: the state
 * ("success", "failed", "cancelled") becomes the form's result, which goes back to the caller. A state the
 * app doesn't know counts as a failed payment.
 */
class PerformanceAnalyticsMapper(
    private val state: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<AcquiringState, Any>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<AcquiringState, Any>) {
        val result = AcquiringResultModel.entries.firstOrNull { it.value == state } ?: AcquiringResultModel.FAILED
        syntax.postSideEffect(NavigatedBackWithResult(result))
    }
}
