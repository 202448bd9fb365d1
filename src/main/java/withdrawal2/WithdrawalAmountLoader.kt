/*
 * Copies the withdrawn amount from the loaded condition into the amount input, refreshes state and
 * emits an event.
 */
package withdrawal2

import ru.zalsavel.component.amount_input.model.Amount
import app.context.ContainerProvider

suspend fun WithdrawalViewModel.WithdrawalAmountProvider(
    input: ContainerProvider
) {
    // requireNotNull throws IllegalArgumentException when either the condition or its withdrawn
    // value is null.
    val amount = requireNotNull(withdrawalCondition?.withdrawn).amount
    amountInput = Amount(amount, amount.toString())

    collectState(input)

    events.emit(Unit)
}
