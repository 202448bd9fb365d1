/*
 * Drives UpdateLambda and StateLambda directly on an OrdersLoadingState container, with a
 * continuation that does nothing and an exception handler that ignores errors. UpdateLambda
 * applies a reducer to the container's current state and stores the result, which StateLambda then
 * returns. The second test shows that a null state is kept and is handed to the next reducer as
 * null.
 */
package app.flow3

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UpdateLambdaTest {

    private val continuation = object : Continuation<Any?> {
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) = Unit
    }

    private fun container(initial: Any) =
        OrdersLoadingState<Any, Any>(initial, ContainerConfig(CoroutineExceptionHandler { _, _ -> }))

    @Test
    fun reducerReplacesTheStateThatTheStateLambdaReads() {
        val owner = container(1)

        // The reducer turns the state 1 into 1 + 41, so 42 is stored.
        UpdateLambda(owner, null).invoke({ value: Any? -> (value as Int) + 41 }, continuation)

        assertEquals(42, StateLambda(owner, 1).invoke())
    }

    @Test
    fun stateMayBecomeNullAndBeReplacedAgain() {
        val owner = container("loaded")
        val reduce = UpdateLambda(owner, null)

        reduce.invoke({ _: Any? -> null }, continuation)
        assertNull(owner.state.value)

        // The reducer sees null (not the stored marker), and the null is replaced.
        reduce.invoke({ value: Any? -> "was $value" }, continuation)
        assertEquals("was null", StateLambda(owner, 1).invoke())
    }
}
