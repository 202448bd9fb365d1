package app.hilt

import app.context.ContainerProvider

internal suspend fun CollectItemsContinuation(viewModel: OrdersScheduleViewState, scope: ContainerProvider) {
    // Sends the current address along; no view model state changes here.
    com.bumptech.glide.c_2.a0(scope, NavigatedToAddressSelection(viewModel.address))
}
