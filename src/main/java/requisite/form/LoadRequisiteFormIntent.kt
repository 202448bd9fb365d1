/*
 * Re-runs validation on the current form by giving updateForm a reducer for each of the four form
 * state types, and each reducer just returns state.validate().
 */
package requisite.form

import app.context.ContainerProvider

public class LoadRequisiteFormIntent(
    private val viewModel: RequisiteFormViewModel,
) {

    public suspend operator fun invoke(scope: ContainerProvider) {
        viewModel.updateForm(
            scope = scope,
            sbpReducer = { state -> state.validate() },
            accountReducer = { state -> state.validate() },
            otherReducer = { state -> state.validate() },
            personReducer = { state -> state.validate() },
        )
    }
}
