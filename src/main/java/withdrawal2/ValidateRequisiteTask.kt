/*
 * Invoking it hands the stored container to the presenter's requisite validation and suspends
 * until that returns.
 */
package withdrawal2

import app.context.ContainerProvider

/**
 * Validates the requisite.
 */
internal class ValidateRequisiteTask(
    private val presenter: WithdrawalViewModel,
    private val input: ContainerProvider,
) {
    suspend operator fun invoke() {
        presenter.validateRequisite(input)
    }
}
