package withdrawal2

import app.context.ContainerProvider

suspend fun WithdrawalViewModel.collectConditionState(
    context: ContainerProvider)  {
    // Fails with IllegalStateException, so a null condition never reaches navigation.
    val condition = withdrawalCondition ?: error("withdrawalCondition can not be null")
    com.bumptech.glide.c_2.a0(context, NavigatedToWithdrawalCondition(condition))
}
