package withdrawal2

import app.context.ContainerProvider

suspend inline fun WithdrawalViewModel.WithdrawalTimeCollector(context: ContainerProvider) {
    // Only forwards WithdrawalNavigation through context and keeps no state.
    com.bumptech.glide.c_2.a0(context, WithdrawalNavigation)
}
