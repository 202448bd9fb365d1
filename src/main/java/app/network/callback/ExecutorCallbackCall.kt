/*
 * Wraps a Retrofit call so that only enqueue's callbacks move onto an executor. Every other method
 * goes to the delegate. The callbacks receive this wrapper as the call, not the delegate.
 */
package app.network.callback

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.Executor

/**
 * A call whose callbacks run on [callbackExecutor] (push.tokens.PushTokenApi's call-adapter form hands each call
 * through one when the factory was given an executor). A call cancelled while it ran reports a failure.
 */
class ExecutorCallbackCall<T>(
    private val callbackExecutor: Executor,
    private val delegate: Call<T>,
) : Call<T> {

    override fun enqueue(callback: Callback<T>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callbackExecutor.execute {
                    // This check runs on the executor's thread. A cancel that lands after the
                    // response arrived, but before the callback ran, still becomes a failure.
                    if (delegate.isCanceled) {
                        callback.onFailure(this@ExecutorCallbackCall, IOException("Canceled"))
                    } else {
                        callback.onResponse(this@ExecutorCallbackCall, response)
                    }
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callbackExecutor.execute { callback.onFailure(this@ExecutorCallbackCall, t) }
            }
        })
    }

    override fun isExecuted(): Boolean = delegate.isExecuted

    /**
     * Runs synchronously on the caller's thread; the executor plays no part.
     */
    override fun execute(): Response<T> = delegate.execute()

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    /**
     * The copy wraps a clone of the delegate with the same executor.
     */
    override fun clone(): Call<T> = ExecutorCallbackCall(callbackExecutor, delegate.clone())

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
