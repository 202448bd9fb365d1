/*
 * Stores typed text into the person form. The inputId is compared with the string values of five
 * RequisiteTextInputId entries. The matching branch calls updateForm with only a personReducer,
 * which hands value to applyValue under that same id. No reducer is given for SBP, account or
 * other forms.
 */
package requisite.form

import app.context.ContainerProvider
import ru.zalsavel.feature_requisites_impl.presentation.common.model.RequisiteTextInputId

public class RequisiteTextInputIntent(
    private val inputId: String,
    private val viewModel: RequisiteFormViewModel,
    private val value: String,
) {

    public suspend operator fun invoke(scope: ContainerProvider) {
        // The when has no else branch, so an inputId that equals none of the five strings leads to
        // no updateForm call and no error.
        when (inputId) {
            // The id given to applyValue is the same entry that was matched. For example, an
            // inputId equal to ACCOUNT_NUMBER.value reaches applyValue(value,
            // ACCOUNT_NUMBER.value).
            RequisiteTextInputId.ACCOUNT_NUMBER.value -> {
                viewModel.updateForm(
                    scope = scope,
                    personReducer = { state ->
                        state.applyValue(value, RequisiteTextInputId.ACCOUNT_NUMBER.value)
                    },
                )
            }
            RequisiteTextInputId.FIRST_NAME.value -> {
                viewModel.updateForm(
                    scope = scope,
                    personReducer = { state ->
                        state.applyValue(value, RequisiteTextInputId.FIRST_NAME.value)
                    },
                )
            }
            RequisiteTextInputId.LAST_NAME.value -> {
                viewModel.updateForm(
                    scope = scope,
                    personReducer = { state ->
                        state.applyValue(value, RequisiteTextInputId.LAST_NAME.value)
                    },
                )
            }
            RequisiteTextInputId.MIDDLE_NAME.value -> {
                viewModel.updateForm(
                    scope = scope,
                    personReducer = { state ->
                        state.applyValue(value, RequisiteTextInputId.MIDDLE_NAME.value)
                    },
                )
            }
            // A TIN is stored through the same applyValue path as the name fields, so any
            // normalizing or checking of it is up to the person state's applyValue.
            RequisiteTextInputId.TIN.value -> {
                viewModel.updateForm(
                    scope = scope,
                    personReducer = { state ->
                        state.applyValue(value, RequisiteTextInputId.TIN.value)
                    },
                )
            }
        }
    }
}
