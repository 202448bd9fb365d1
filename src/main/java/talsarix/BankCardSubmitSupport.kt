package talsarix

import app.requisites.model.RequisiteModel
import app.sync4.RequisitesSource
import domain.result.Failure
import domain.result.RequestError
import domain.result.Result
import domain.result.Success

/** The bank card page's one-off effects (a created requisite); the view model posts them untyped. */
typealias BankCardTalsaRixEvent = Any

/** The requisites source of the card page's view model under the name its submit step reads it by. */
val BankCardTalsaRixViewModel.requisitesRepository: RequisitesSource
    get() = router

/** Creates a bank card requisite from the card id the bank's page gave; the result holds the new requisite. */
suspend fun RequisitesSource.createBankCardRequisite(isDefault: Boolean, cardId: String): Result<RequisiteModel> =
    execute { (repository as requisites.RequisiteRepository).createBankCardRequisite(isDefault, cardId) }

/** A successful result's value, as the submit step reads it. */
internal val Success.data: RequisiteModel
    get() = value as RequisiteModel

/** A failed result's error, as the submit step reads it. */
internal val Failure.error: RequestError
    get() = errorResult

/** The view model's handler of a server answer it can't read. */
fun BankCardTalsaRixViewModel.onServerError() = onUnknownServerError()

/** The server's error answer, as the submit step reads it. */
internal val domain.error.ApiError.model: app.model.ApiErrorModel
    get() = error

/** The answer's text (its detail), as the submit step reads it. */
internal val app.model.ApiErrorModel.message: String?
    get() = detail
