/*
 * Validates one field, named by requisiteId, with empty values checked. Only SBP and other forms
 * get a reducer here, while person and account forms are passed none.
 */
package requisite.form

import app.context.ContainerProvider

public class RequisiteInputErrorIntent(
    private val viewModel: RequisiteFormViewModel,
    private val requisiteId: String,
) {

    public suspend operator fun invoke(scope: ContainerProvider) {
        viewModel.updateForm(
            scope = scope,
            sbpReducer = { state -> state.validateField(requisiteId, checkEmpty = true) },
            otherReducer = { state -> state.validateField(requisiteId, checkEmpty = true) },
        )
    }
}
