/*
 * Submits ResultHandlingLambda.invoke as an Orbit intent on the view model, so loading and error
 * routing run inside its container.
 */
package app.competition2

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.intent

class ViewModelInitLambda(
    private val viewModel: BaseOrbitViewModel
) {
    suspend operator fun invoke(provider: ContainerProvider) {
        this.viewModel.intent(ResultHandlingLambda(this.viewModel)::invoke)
    }
}
