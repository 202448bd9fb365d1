package app.infomessage

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.zalsavel.core_utils.StringResource
import taxi.protaxi.R
import kotlin.coroutines.Continuation

/**
 * The info message's rate step (AppRateCollector starts it when the message enables the rate dialog): asks the
 * screen to offer rating the app. [continuation] is unused (always null).
 */
class RequisiteStep(
    val viewModel: InfoMessageViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(container: ContainerProvider) {
        container.postSideEffect(NavigatedToAppRate(StringResource.IntResource(R.string.info_message_rate_app_title)))
    }
}
