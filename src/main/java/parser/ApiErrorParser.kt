package parser

import app.model.ApiErrorModel
import app.model.ValidationErrorFieldModel
import apierror.ApiErrorBody
import com.squareup.moshi.Moshi
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError
import domain.result.RequestError
import errors.CircuitOpenException
import okhttp3.ResponseBody
import retrofit2.HttpException
import ru.zalsavel.core.data.api.error.ApiErrorResp
import ru.zalsavel.core.data.api.error.ApiErrorWrapperResp.QualifiedApiErrorResp
import ru.zalsavel.core.data.api.error.ApiErrorWrapperResp.SimpleApiErrorResp
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException

/**
 * Turns what a request to the wallet's API ended with into the RequestError that a Failure carries
 * (ApiCallExecutor): a client error with the server's error body becomes ApiError, 401 and 429 become a
 * ServerError of kind SessionExpired or TooManyRequests, other statuses a ServerError of kind UnknownError,
 * network faults ConnectionError, an open circuit breaker CircuitBreakerError, anything else InternalError.
 * A cancelled call maps to null.
 */
open class ApiErrorParser(private val moshi: Moshi = Moshi.Builder().build()) {

    open fun mapHttpError(code: Int, error: ResponseBody?, message: String): RequestError = when (code) {
        in 400..503 -> ApiError(toApiError(parseErrorBody(error)))
        else -> ServerError(code, UnknownError(message), null)
    }

    open fun mapNetworkError(throwable: Throwable): RequestError? = when (throwable) {
        is SSLException,
        is SocketException,
        is SocketTimeoutException,
        is UnknownHostException -> ConnectionError(throwable)
        is HttpException -> {
            val code = throwable.code()
            if (code in 400..503) {
                when (code) {
                    401 -> ServerError(code, SessionExpired.INSTANCE, throwable)
                    429 -> ServerError(code, TooManyRequests.INSTANCE, throwable)
                    else -> ApiError(toApiError(parseErrorBody(throwable.response()?.errorBody())))
                }
            } else {
                ServerError(code, UnknownError(throwable.message()), throwable)
            }
        }
        is CircuitOpenException -> CircuitBreakerError.INSTANCE
        is CancellationException -> null
        else -> InternalError(throwable)
    }

    /** The error object of the body, or the plain error string; an empty or unreadable body gives an empty error object. */
    fun parseErrorBody(body: ResponseBody?): ApiErrorBody {
        val raw = body?.string().orEmpty()
        if (raw.isNotEmpty()) {
            runCatching { moshi.adapter(QualifiedApiErrorResp::class.java).fromJson(raw) }.getOrNull()?.let { return it }
            runCatching { moshi.adapter(SimpleApiErrorResp::class.java).fromJson(raw) }.getOrNull()?.let { return it }
        }
        return QualifiedApiErrorResp(ApiErrorResp())
    }

    fun toApiError(body: ApiErrorBody): ApiErrorModel = when (body) {
        is QualifiedApiErrorResp -> ApiErrorModel(
            body.error.code,
            body.error.title,
            body.error.detail,
            body.error.fields?.mapTo(ArrayList()) { ValidationErrorFieldModel(it.field, it.messages) },
        )
        is SimpleApiErrorResp -> ApiErrorModel(0, null, body.error, null)
        else -> ApiErrorModel(0, null, null, null)
    }
}
