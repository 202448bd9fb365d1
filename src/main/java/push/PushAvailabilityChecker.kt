/*
 * Builds a PushTask whose body launches the availability check in the injected scope. It attaches
 * a RequisitesState completion listener and then returns the task at once. The check itself runs
 * later as a coroutine and reports through the task's emitter.
 */
package push

import com.vk.push.common.Logger
import com.vk.push.core.domain.usecase.CheckHostsAvailabilityUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch
import requisites.RequisitesState
import taskfactory.TaskFactory
import tasks.PushTask

internal class PushAvailabilityChecker(
    val scope: CoroutineScope,
    val checkHostsAvailabilityUseCase: CheckHostsAvailabilityUseCase,
    logger: Logger
) : OrderSelected {
    /**
     * Shadows the constructor parameter, so every log call uses the logger created for this
     * instance.
     */
    val logger = logger.createLogger(this)

    override fun checkAvailability(): PushTask {
        logger.info("Check push availability")
        val task = TaskFactory.create { emitter ->
            scope.launch { runAvailabilityCheck(emitter) }
        }

        // The completion listener runs on the scope's dispatcher when the scope has one.
        val executor = scope
            .coroutineContext[CoroutineDispatcher]
            ?.asExecutor()
        // When the scope's context has no dispatcher, the listener is registered with a null
        // executor.
        if (executor == null) {
            task.addOnCompleteListener(null, RequisitesState())
        } else {
            task.addOnCompleteListener(executor, RequisitesState())
        }
        return task
    }
}
