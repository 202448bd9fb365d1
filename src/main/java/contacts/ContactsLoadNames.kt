package contacts

import app.model.ApiErrorModel
import circuitbreaker.AgreementRepository
import data.contact.ContactsWrapperModel
import domain.error.ApiError
import domain.result.Failure
import domain.result.RequestError
import domain.result.Success

/* The names the contacts load (ResultHandlingCoroutine) reads the view model, results and error bodies by. */

/** The request executor over the contacts API that the view model was given. */
val ContactsViewModel.repository: AgreementRepository
    get() = deeplinkNavigatorHolder

/** The contacts loaded last (null until a load succeeds); the list is built from them. */
var ContactsViewModel.contacts: ContactsWrapperModel?
    get() = wrapperModel
    set(value) {
        wrapperModel = value
    }

/** What a successful request gave. */
val Success.data: Any?
    get() = value

/** Why a request failed. */
val Failure.failure: RequestError
    get() = errorResult

/** The server's error body. */
val ApiError.body: ApiErrorModel
    get() = error

/** The error body's text. */
val ApiErrorModel.message: String?
    get() = detail
