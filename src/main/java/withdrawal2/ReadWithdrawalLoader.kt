package withdrawal2

import app.context.ContainerProvider

suspend fun WithdrawalViewModel.WithdrawalReducer(context: ContainerProvider)  {
    // The reducer call runs first, and handleStateUpdate starts only after it returns.
    com.bumptech.glide.c_2.n0(context, WithdrawalReducers.stateReducer)
    handleStateUpdate(context)
}
