// Stand-in for the RuStore push client SDK (ru.rustore, not served by the registry): the tree names its parts by
// their obfuscated names (j10, n10, o10, bh, listeners, availability, channels); this writes what the app calls.
package j10

import listeners.CompleteListener
import listeners.ErrorListener
import listeners.SuccessListener
import java.util.concurrent.Executor

/**
 * The SDK's task: a value or an error that arrives later. [b] adds a success listener, a failure listener or
 * both; each is called once with the outcome, at once when it is already there.
 */
open class l_2<T> {
    private var finished = false
    private var value: T? = null
    private var error: Throwable? = null
    private val successListeners = mutableListOf<SuccessListener<T>>()
    private val errorListeners = mutableListOf<ErrorListener>()

    fun b(onSuccess: SuccessListener<T>?, onFailure: ErrorListener?): l_2<T> {
        val done = synchronized(this) {
            if (!finished) {
                onSuccess?.let { successListeners.add(it) }
                onFailure?.let { errorListeners.add(it) }
            }
            finished
        }
        if (done) {
            val failure = error
            @Suppress("UNCHECKED_CAST")
            if (failure == null) onSuccess?.onSuccess(value as T) else onFailure?.onError(failure)
        }
        return this
    }

    /** Adds [listener], called once with the outcome on [executor] (null: the thread that ends the task). */
    fun addOnCompleteListener(executor: Executor?, listener: CompleteListener<T>): l_2<T> {
        fun deliver(outcome: Result<T>) {
            if (executor == null) listener.onComplete(outcome) else executor.execute { listener.onComplete(outcome) }
        }
        return b({ value -> deliver(Result.success(value)) }, { throwable -> deliver(Result.failure(throwable)) })
    }

    /** Ends the task with [result]; a second outcome is ignored. */
    fun complete(result: T) = finish(result, null)

    /** Ends the task with [throwable]; a second outcome is ignored. */
    fun fail(throwable: Throwable) = finish(null, throwable)

    private fun finish(result: T?, throwable: Throwable?) {
        val (successes, errors) = synchronized(this) {
            if (finished) return
            finished = true
            value = result
            error = throwable
            successListeners.toList().also { successListeners.clear() } to errorListeners.toList().also { errorListeners.clear() }
        }
        @Suppress("UNCHECKED_CAST")
        if (throwable == null) successes.forEach { it.onSuccess(result as T) } else errors.forEach { it.onError(throwable) }
    }
}
