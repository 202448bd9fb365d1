/*
 * Runs one of many small deferred actions, picking the branch by the integer kind and casting
 * owner and payload to the types that branch expects. An instance holds no state beyond these
 * three values. A caller builds it and hands it to a handler, executor or thread to run later. The
 * actions range from clearing view-model state and enqueuing work to completing futures, forcing a
 * transport upload, retrying an IPC bind and finishing a job.
 */
package app.dispatch2

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.os.SystemClock
import android.util.Log
import androidx.appcompat.app.p0_2
import androidx.fragment.app.a2_2
import androidx.fragment.app.c2_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.m0_2
import androidx.profileinstaller.ProfileInstallerInitializer
import app.phonecountry.CountrySearchFragment
import app.search.SearchFragment
import callbacks.CompleterHolder
import com.bumptech.glide.c_2
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.datepicker.j0_2
import com.google.android.material.textfield.TextInputLayout
import com.vk.push.common.AppInfo
import com.vk.push.core.ipc.BaseIPCClient
import common.TaskQueue
import common.TicketDetailsViewModel
import completion.TaskResultSink
import components.DeferredProvider
import components.LazyValueSet
import executors.DelegatingFuture
import executors.PriorityThreadFactory
import fonts.RequestHelper
import futures.SettableFutureBase
import handlers.AsyncHandlers
import images.BitmapLoader
import inject.ValueProvider
import ipcbind.BindTarget
import push.ClientTask
import sender.PrioritySender
import strictmode.FragmentViolation
import taxi.protaxi.R
import tasks.ResultSupplier
import tracking.InvalidationClient
import transport.TransportImpl
import transport.TransportRuntime
import java.util.Date
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Owner and payload are untyped, and their real types depend on kind; a pairing that does not
 * match makes run() throw ClassCastException at the cast.
 */
public class ActionRunnable(
    val owner: Any?,
    val kind: Int,
    val payload: Any?
) : Runnable {

    override fun run() {
        // Kinds with no branch here, such as 1, 4, 5, 16 or any above 25, fall to the else branch
        // and are treated as a search-fragment list update.
        when (kind) {
            0 -> {
                val state = owner as RequisitesState
                val expected = payload as TicketDetailsViewModel
                val current = state.viewModel
                // Identity, not equality, is checked, so the state is cleared only while it still
                // holds the very instance this action was created for; a newer view model set in
                // between is kept.
                if (current != null && current === expected) {
                    state.viewModel = null
                    state.data = null
                }
                // The subscription is disposed whether or not the identity check passed, and it is
                // nulled so a later run finds nothing to dispose twice.
                val subscription = state.subscription
                if (subscription != null) {
                    subscription.dispose()
                    state.subscription = null
                }
            }
            2 -> {
                (owner as RequestHelper).onTypefaceRetrieved(payload as Typeface)
            }
            3 -> {
                val controller: c2_2 = owner as androidx.fragment.app.o_2
                controller.a(payload as a2_2)
            }
            6 -> {
                val fragmentName = owner as String
                val violation = payload as FragmentViolation
                // The violation is logged before it is thrown; throwing it on this thread is what
                // enforces the death penalty, so this branch never returns normally.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                throw violation
            }
            7 -> {
                val taskQueue = owner as TaskQueue
                val runnable = payload as Runnable
                // offer returns false rather than blocking when the queue cannot take more, and
                // that is turned into an exception; on success the queue is asked to schedule so
                // the new item gets picked up.
                if (!taskQueue.pending.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                taskQueue.scheduleNext()
            }
            8 -> {
                owner as ProfileInstallerInitializer
                val context = payload as Context
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlers.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay falls
                // between 5000 and 5999 ms; for example, a draw of 420 posts the work after 5420
                // ms.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(androidx.appcompat.app.o_2(context, 1), (nextInt + 5000).toLong())
            }
            9 -> {
                val client = owner as InvalidationClient
                payload as Array<String>
                val tracker = client.tracker
                synchronized(tracker.observers) {
                    for (entry in tracker.observers) {
                        // Observers are only walked here; none of them is notified.
                    }
                }
            }
            10 -> {
                val command = owner as Runnable
                val executor = payload as p0_2
                // The finally block makes a() on the payload run even when the command throws,
                // before the exception propagates.
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }
            11 -> {
                val loader = owner as BitmapLoader
                val bitmap = payload as Bitmap
                loader.callback.deliver(bitmap)
            }
            12 -> {
                val service: JobService = owner as JobInfoSchedulerService
                val parameters = payload as JobParameters
                // Passing false tells the scheduler not to reschedule this job.
                service.jobFinished(parameters, false)
            }
            13 -> {
                val formatter = owner as com.google.android.material.datepicker.i_2
                val text = payload as String
                val textInputLayout: TextInputLayout = formatter.a
                val context = textInputLayout.context
                val invalidFormat = context.getString(R.string.mtrl_picker_invalid_format)
                val useFormat = context.getString(R.string.mtrl_picker_invalid_format_use)
                val format = String.format(useFormat, text.replace(' ', '\u00a0'))
                val exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example)
                val date = Date(j0_2.f().timeInMillis)
                // The error text has three lines: the invalid-format message, the expected format,
                // and an example made by formatting a date, with spaces again made non-breaking.
                textInputLayout.error = invalidFormat + "\n" + format + "\n" + String.format(
                    exampleFormat,
                    formatter.c.format(date).replace(' ', '\u00a0')
                )
                formatter.a()
            }
            14 -> {
                val provider = owner as DeferredProvider
                val delegate = payload as ValueProvider<Any?>
                // provide() may succeed only once: the delegate must still be the EMPTY sentinel,
                // and otherwise a second call fails here.
                if (provider.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the provider's lock the pending handler is taken and cleared while the
                // delegate is set, so it is read once and then invoked outside the lock.
                val handler = synchronized(provider) {
                    val pending = provider.pendingHandler
                    provider.pendingHandler = null
                    provider.delegate = delegate
                    pending
                }
                handler!!.handle(delegate)
            }
            15 -> {
                val set = owner as LazyValueSet
                val provider = payload as ValueProvider<Any?>
                var element: Any? = provider
                synchronized(set) {
                    val target: MutableSet<Any?>
                    // While values is null, the provider itself is kept in providers; once values
                    // exists, the provider is resolved with get() and its value is added instead,
                    // all under the set's lock.
                    if (set.values == null) {
                        target = set.providers
                    } else {
                        target = set.values!!
                        element = provider.get()
                    }
                    target.add(element)
                }
            }
            17 -> {
                val factory = owner as PriorityThreadFactory
                val runnable = payload as Runnable
                // Priority and, when present, the StrictMode policy are applied to the current
                // thread before the wrapped runnable runs, so they govern that runnable's work.
                Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }
            18 -> {
                val callable = owner as Callable<*>
                val completer = payload as CompleterHolder
                // Either outcome of the callable completes the holder's future: its return value
                // as the result, or any Exception as the failure; Errors are not caught.
                try {
                    val value = callable.call()
                    val future: SettableFutureBase = completer.future as DelegatingFuture
                    future.setResult(value)
                } catch (e: Exception) {
                    val future: SettableFutureBase = completer.future as DelegatingFuture
                    future.setFailure(e)
                }
            }
            19 -> {
                val sender = owner as PrioritySender
                val countDownLatch = payload as CountDownLatch
                try {
                    val transport = sender.transport
                    val priority = Priority.HIGHEST
                    // Only a TransportImpl can be re-targeted with HIGHEST priority and handed to
                    // the runtime uploader; any other transport is logged at warning level (5) and
                    // skipped.
                    if (transport is TransportImpl) {
                        val context = transport.context.withPriority(priority)
                        TransportRuntime.instance().uploader.upload(context, 1)
                    } else {
                        val tag = c_2.I("ForcedSender")
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: SQLException) {
                }
                // An SQLException from the upload is swallowed, so the latch is still counted down
                // and a thread waiting on it is released.
                countDownLatch.countDown()
            }
            20 -> {
                owner as com.google.android.gms.internal.measurement.d1_2
                com.google.android.gms.internal.measurement.d1_2.a(payload as Intent)
            }
            21 -> {
                val supplier = owner as ResultSupplier
                val sink = payload as TaskResultSink
                try {
                    sink.setResult(supplier.compute())
                } catch (e: Exception) {
                    sink.setError(e)
                }
            }
            22 -> {
                val client = owner as BaseIPCClient
                val target = payload as BindTarget
                client.logger.info("Sleeping 1000 ms before next bind attempt")
                SystemClock.sleep(1000L)
                val bound = client.d(target.appInfo as AppInfo, target.component as ComponentName)
                client.logger.info("bindService to ${(target.appInfo as AppInfo).packageName} result: $bound")
                // When the retry fails too, no further bind is tried, and ClientTask(client, 1) is
                // passed to g.
                if (!bound) {
                    client.logger.warn("Failed to bind again. Giving up.")
                    client.g(ClientTask(client, 1))
                }
            }
            23 -> {
                val client = owner as BaseIPCClient
                val action = payload as (Any?) -> Unit
                // Each running request is passed to the action and the list is then emptied under
                // its lock, so code synchronizing on the same list cannot slip in a request that
                // would be cleared unseen.
                synchronized(client.runningRequests) {
                    for (request in client.runningRequests) {
                        action(request)
                    }
                    client.runningRequests.clear()
                }
            }
            24 -> {
                val items = owner as List<*>
                val fragment = payload as CountrySearchFragment
                // j0(0) is called on the recycler view only when the new list has items.
                if (!items.isEmpty()) {
                    fragment.binding.recyclerView.j0(0)
                }
            }
            25 -> {
                val mediator: m0_2 = owner as k0_2
                val source: i0_2 = payload as k0_2
                mediator.j(source.d())
            }
            else -> {
                val items = owner as List<*>
                val fragment = payload as SearchFragment
                // This works the same as kind 24 but for the search fragment, and it also receives
                // every kind not handled above.
                if (!items.isEmpty()) {
                    fragment.binding.recyclerView.j0(0)
                }
            }
        }
    }
}
