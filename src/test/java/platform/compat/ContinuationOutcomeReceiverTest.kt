/*
 * Checks that ContinuationOutcomeReceiver resumes its continuation once, with the first result or
 * error, and ignores every later call. The hand-made Continuation records each resumeWith call, so
 * the tests can count how many resumes happened.
 */
package platform.compat

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test

class ContinuationOutcomeReceiverTest {

    private val outcomes = mutableListOf<Result<Any?>>()

    private val continuation = object : Continuation<Any?> {
        override val context: CoroutineContext = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {
            outcomes += result
        }
    }

    @Test
    fun onlyTheFirstOutcomeResumes() {
        val receiver = ContinuationOutcomeReceiver(continuation)

        receiver.onResult("granted")
        receiver.onError(IllegalStateException("late"))
        receiver.onResult("again")

        // One recorded entry shows that the later error and result were dropped. The toString
        // shows that the receiver marks the outcome as received.
        assertEquals(listOf(Result.success<Any?>("granted")), outcomes)
        assertEquals("ContinuationOutcomeReceiver(outcomeReceived = true)", receiver.toString())
    }

    @Test
    fun anErrorFirstResumesWithTheFailure() {
        val receiver = ContinuationOutcomeReceiver(continuation)
        val error = IllegalStateException("denied")

        receiver.onError(error)

        // single() also fails if the error was followed by another resume.
        assertEquals(error, outcomes.single().exceptionOrNull())
    }
}
