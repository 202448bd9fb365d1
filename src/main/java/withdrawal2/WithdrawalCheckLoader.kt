package withdrawal2

import app.context.ContainerProvider

suspend fun WithdrawalViewModel.collectCheckboxState(
    context: ContainerProvider,
    hasCheckbox: Boolean
) {
    // allowIToChange takes precedence. When both flags are false nothing happens.
    when {
        allowIToChange -> com.bumptech.glide.c_2.a0(context, Changed)
        hasCheckbox -> com.bumptech.glide.c_2.O(this) { unwrapResult(this) }
    }
}
