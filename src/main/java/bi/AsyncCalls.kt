// An HTTP client's calls under the obfuscated names app.task.TaskRunnable reads (kinds 15 and 16).
package bi

/** A call; b tells whether it was cancelled. */
class r_2 {
    @JvmField
    val b = CancelState()

    fun cancel() {
        b.cancel()
    }

    class CancelState {
        @Volatile
        private var canceled = false

        fun cancel() {
            canceled = true
        }

        /** True once the call was cancelled. */
        fun S0(): Boolean = canceled
    }
}

/** A call run on a worker: c is the call, d the callback told of its outcome. */
class m_2(@JvmField val c: r_2, @JvmField val d: l_2)

/** Told of a call's outcome: a with its failure, b with its response. */
interface l_2 {
    fun a(call: r_2, failure: Throwable)

    fun b(call: r_2, response: u0_2)
}

/** A call's response: its status code (a) and message (b). */
class u0_2(@JvmField val a: Int, @JvmField val b: String)
