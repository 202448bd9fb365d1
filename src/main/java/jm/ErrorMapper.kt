package jm

import domain.result.RequestError
import okhttp3.ResponseBody

/** Turns a failed HTTP answer or a thrown network failure into the RequestError a request's Failure carries. */
interface ErrorMapper {
    fun mapHttpError(code: Int, responseBody: ResponseBody?, responseError: String): RequestError

    /** Null when the failure gives no error (a cancelled call). */
    fun mapNetworkError(throwable: Throwable): RequestError?
}
