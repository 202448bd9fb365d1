package app.profile

import app.base.BaseViewModel
import app.model.ApiErrorModel
import domain.error.ApiError
import domain.result.Failure
import domain.result.RequestError
import domain.result.Result
import domain.result.Success

/*
 * The names the profile screen's view model reads the results, errors and the base view model's
 * error events by.
 */

/** The interactor's profile, the kept copy unless [forceRefresh]. */
internal suspend fun profiledata.ProfileRepository.loadProfile(forceRefresh: Boolean): Result<*> = getProfile(forceRefresh)

internal val Success.data: Any? get() = value

internal val Failure.error: RequestError get() = errorResult

internal val ApiError.model: ApiErrorModel get() = error

/** The server's message about the failure (its detail). */
internal val ApiErrorModel.message: String? get() = detail

internal fun BaseViewModel.onSessionExpired() = authExpired()

internal fun BaseViewModel.onTooManyRequests() = limitExpired()

internal fun BaseViewModel.onServerError() = unknownError()
