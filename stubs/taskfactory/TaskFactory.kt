// Stand-in for the RuStore push client SDK (ru.rustore, not served by the registry): the SDK's task factory.
package taskfactory

import tasks.ErrorEmitter
import tasks.PushTask

object TaskFactory {
    /** A new task whose [work] is handed the task's emitter; the work reports through it, now or later. */
    fun create(work: (ErrorEmitter) -> Unit): PushTask {
        val task = PushTask()
        work(ErrorEmitter(task))
        return task
    }
}
