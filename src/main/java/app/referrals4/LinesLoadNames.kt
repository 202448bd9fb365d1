package app.referrals4

import app.base.BaseViewModel
import app.model.ApiErrorModel
import circuitbreaker.AgreementRepository
import circuitbreaker.loadLines
import domain.error.ApiError
import domain.result.Failure
import domain.result.RequestError
import domain.result.Success

/* The names the lines load (handleOrderResult) reads its view model, state, results and error bodies by. */

/** The lines screen's view model under the name the lines load gives it. */
typealias ReferralsViewModel = ReferralsLinesViewModel

/** The lines screen's state with its lines ([items]) or loading flag replaced. */
fun ReferralsLinesState.copy(items: List<*> = lines, isLoading: Boolean = this.isLoading) = ReferralsLinesState(items, isLoading)

/** The programme's referral lines (the lines load asks for them under this name). */
suspend fun AgreementRepository.loadReferrals() = loadLines()

/** What a successful request gave. */
internal val Success.data: List<*>
    get() = value as List<*>

/** Why a request failed. */
internal val Failure.error: RequestError
    get() = errorResult

/** The server's error body. */
internal val ApiError.body: ApiErrorModel
    get() = error

/** The error body's text. */
internal val ApiErrorModel.message: String?
    get() = detail

/** The error body's field errors. */
internal val ApiErrorModel.errors
    get() = fields

/** An error event shown by the screen. */
fun BaseViewModel.handleError(error: app.errors.ErrorEvent) = showError(error)

/** The session expired: sign in again. */
fun BaseViewModel.onTokenExpired() = onSessionExpired()

/** Too many requests. */
fun BaseViewModel.onUnauthorized() = onTooManyRequests()

/** Any other server failure. */
fun BaseViewModel.onForbidden() = onUnknownServerError()
