package app.replenishment

import app.context.ContainerProvider
import app.infomessage2.InfoMessageFactory
import ru.zalsavel.core_utils.ofInt
import taxi.protaxi.R

suspend fun ContainerProvider.showInitialRequestsFailure() {
    val message = InfoMessageFactory.create(
        ofInt(R.string.replenishment_title),
        ofInt(R.string.info_message_initial_requests_failure_message_title),
        ofInt(R.string.info_message_initial_requests_failure_message_description)
    )

    // Unlike the acquiring failure path, this passes back = true.
    emit(NavigatedToInfoMessage(message, back = true))
}
