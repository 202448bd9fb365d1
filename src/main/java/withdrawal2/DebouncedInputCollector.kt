package withdrawal2

import app.context.ContainerProvider
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach

/**
 * Collects the input flow with a 300 ms debounce and handles each debounced value.
 */
internal class DebouncedInputCollector(
    private val presenter: WithdrawalViewModel,
) {
    suspend operator fun invoke(container: ContainerProvider) {
        // Every input reaches onInputChanged at once; only values unchanged for 300 ms reach
        // collectInput.
        presenter.inputFlow
            .onEach { input -> presenter.onInputChanged(input) }
            .debounce(300L)
            .onEach { input -> presenter.collectInput(container, input) }
            .collect()
    }
}
