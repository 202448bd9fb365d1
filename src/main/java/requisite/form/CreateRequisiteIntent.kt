/*
 * Submits the requisite form and turns the outcome into events. Forms that need a bank are checked
 * for one first. A CreateRequisiteCommand is then built from whichever of the four form state
 * types the view model holds and sent through requisitesSource. A success records analytics and
 * posts a created event, and a failure is routed to a view model event by the kind of error. The
 * step is set to VALIDATE before the create call and back to IDLE once the result has been
 * handled.
 */
package requisite.form

import analytics.track
import app.base.ErrorPresentation
import app.context.ContainerProvider
import app.errors.AppErrors
import app.errors.SomeError
import app.errors.ValidationError
import app.requisites.model.RequisiteModel
import app.sync4.CreateRequisiteCommand
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Result
import domain.result.Success
import logging.AppLogger
import requisite.state.AccountFormState
import requisite.state.OtherFormState
import requisite.state.PersonFormState
import requisite.state.SbpFormState
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_analytics.events.WorkerAnalyticsEvent
import taxi.protaxi.R
import util.CollectionUtils
import validation.InputValidator

public class CreateRequisiteIntent(
    private val viewModel: RequisiteFormViewModel,
) {

    public suspend operator fun invoke(scope: ContainerProvider) {
        val formState = viewModel.formState
        // Forms that require a bank cannot be submitted without one
        if (formState is PersonFormState && formState.bank.value == null ||
            formState is SbpFormState && formState.bank.value == null
        ) {
            // Returning here comes before the step is changed, so the step keeps its previous
            // value and no create request is sent.
            scope.postSideEffect(
                MessageGivenEvent(
                    CollectionUtils.string(R.string.requisite_creation_bank_not_selected_message),
                ),
            )
            return
        }
        scope.updateState(step = RequisiteStep.VALIDATE)
        // The when covers all four form types. Each account or phone value goes through
        // InputValidator.normalize. Only the person form sends tin and the three name parts. The
        // SBP form sends its bank code as sbpBankCode, while the person form sends it as bankCode.
        val result: Result<RequisiteModel> = when (formState) {
            is PersonFormState -> {
                // The guard above has already returned when a person form's bank value is null.
                // This check is on the bank holder itself, and its code is still read with a safe
                // call.
                val bank = requireNotNull(formState.bank) { "bank must be selected" }
                viewModel.requisitesSource.create(
                    CreateRequisiteCommand(
                        typeId = formState.typeId,
                        account = InputValidator.normalize(formState.accountNumber.value),
                        tin = formState.tin.value,
                        lastName = formState.lastName.value,
                        firstName = formState.firstName.value,
                        middleName = formState.middleName.value,
                        bankCode = bank.value?.code,
                        isDefault = formState.isDefault.value,
                    ),
                )
            }
            is SbpFormState -> viewModel.requisitesSource.create(
                CreateRequisiteCommand(
                    typeId = formState.typeId,
                    account = InputValidator.normalize(formState.phone.value),
                    sbpBankCode = formState.bank.value?.code,
                    isDefault = formState.isDefault.value,
                ),
            )
            is AccountFormState -> viewModel.requisitesSource.create(
                CreateRequisiteCommand(
                    typeId = formState.typeId,
                    account = InputValidator.normalize(formState.accountNumber.value),
                    isDefault = formState.isDefault.value,
                ),
            )
            is OtherFormState -> viewModel.requisitesSource.create(
                CreateRequisiteCommand(
                    typeId = formState.typeId,
                    account = InputValidator.normalize(formState.accountNumber.value),
                    isDefault = formState.isDefault.value,
                ),
            )
        }
        val logger = AppLogger.tree
        logger.debug(CollectionUtils.logMessage(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                // Only the id of the created model is used, and it is carried by the created
                // event.
                val model = result.value
                // The analytics event is tracked before the created event is posted, tagged with
                // the slug of the view model's requisite type.
                viewModel.analyticsManager.track(
                    WorkerAnalyticsEvent.CREATE_REQUISITE,
                    mapOf("type" to viewModel.requisiteType.slug),
                )
                scope.postSideEffect(RequisiteCreatedEvent(model.id))
            }
            is EmptyState -> Unit
            is Failure -> {
                // InternalError sends no event, and neither does EmptyState above. In those cases
                // the only visible effect is the step returning to IDLE.
                when (val error = result.error) {
                    is ApiError -> {
                        val errorModel = error.error
                        val fields = errorModel.fields

                        if (fields != null) {
                            // The first field's first message wins, for example
                            // fields=[{messages:["Invalid account"]}] gives "Invalid account". An
                            // empty messages list falls back to detail, and a null detail falls
                            // back to "".
                            val errorMessage = fields.firstOrNull()?.messages
                                ?.firstOrNull() ?: errorModel.detail ?: ""
                            // The whole fields list is passed along with the single message, so
                            // each reported field can be matched, not just the first.
                            viewModel.sendEvent(ValidationError(fields, errorMessage.ofString()))
                        } else {
                            val title = errorModel.title
                            val detail = errorModel.detail

                            // A title or detail on its own is enough. The missing one is shown as
                            // an empty string, and only when both are null or empty does the
                            // generic unknown error go out.
                            if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                viewModel.sendEvent(SomeError(ErrorPresentation(title.orEmpty(), detail.orEmpty())))
                            } else {
                                viewModel.sendEvent(AppErrors.UnknownError)
                            }
                        }
                    }
                    is InternalError -> {}
                    is ConnectionError -> viewModel.sendEvent(AppErrors.ConnectionFailed)
                    is ServerError -> {
                        val processSessionExpired: () -> Unit = { viewModel.processSessionExpired() }
                        val processTooManyRequests: () -> Unit = { viewModel.processTooManyRequests() }
                        val processUnknownError: () -> Unit = { viewModel.processUnknownError() }

                        // Each ServerError type maps to exactly one view model handler through the
                        // lambdas above.
                        when (error.type) {
                            is SessionExpired -> processSessionExpired()
                            is TooManyRequests -> processTooManyRequests()
                            is UnknownError -> processUnknownError()
                        }
                    }
                    is CircuitBreakerError -> viewModel.sendEvent(AppErrors.CircuitBreakerError)
                }
            }
        }
        // This runs after every handled result, including the cases that send no event, so a
        // finished request always leaves the step at IDLE.
        scope.updateState(step = RequisiteStep.IDLE)
    }
}
