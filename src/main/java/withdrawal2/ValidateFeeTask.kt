/*
 * Delegates fee validation to the presenter, passing it the container given to the constructor as
 * input.
 */
package withdrawal2

import app.context.ContainerProvider

/**
 * Validates the fee.
 */
internal class ValidateFeeTask(
    private val presenter: WithdrawalViewModel,
    private val input: ContainerProvider,
) {
    suspend operator fun invoke() {
        presenter.validateFee(input)
    }
}
