package p9

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.CancellationException

/**
 * A task's completion listener picked by kind: 1 hands the finished task's outcome on to source (its result, its
 * exception, or a CancellationException when it was cancelled). app.task.TaskRunnable kind 13 adds it.
 */
class x_2(private val kind: Int, private val source: TaskCompletionSource<Any?>) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            1 -> when {
                task.isCanceled -> source.trySetException(CancellationException("Task was cancelled"))
                task.isSuccessful -> source.trySetResult(task.result)
                else -> source.trySetException(task.exception ?: IllegalStateException("Task failed"))
            }
            else -> throw IllegalArgumentException("No completion listener of kind $kind")
        }
    }
}
