package app.confirmation

import com.bumptech.glide.c_2
import app.context.ContainerProvider

/**
 * Applies OtpConfirmationReducer.resetCode to this container and does nothing else.
 */
suspend fun ContainerProvider<OtpConfirmationState, *>.StateCollector() {
    c_2.n0(this, OtpConfirmationReducer.resetCode)
}
