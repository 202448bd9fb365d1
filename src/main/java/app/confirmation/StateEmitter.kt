package app.confirmation

import com.bumptech.glide.c_2
import app.context.ContainerProvider
import app.orders.map.ScreenStateReducer

/**
 * Hands the whole view model to ScreenStateReducer in one step.
 */
suspend fun ContainerProvider<OtpConfirmationState, *>.StateEmitter(viewModel: BaseOtpConfirmationViewModel) {
    c_2.n0(this, ScreenStateReducer(viewModel))
}
