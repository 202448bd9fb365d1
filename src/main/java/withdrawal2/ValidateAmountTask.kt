/*
 * Runs the presenter's amount validation against the container captured at construction, so every
 * invocation checks that same container.
 */
package withdrawal2

import app.context.ContainerProvider

/**
 * Validates the amount.
 */
internal class ValidateAmountTask(
    private val presenter: WithdrawalViewModel,
    private val input: ContainerProvider,
) {
    suspend operator fun invoke() {
        presenter.validateAmount(input)
    }
}
