package circuitbreaker

import app.network.ApiCallExecutor
import com.squareup.moshi.Moshi
import data.Network
import parser.ApiErrorParser
import domain.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The generic repository that the features' requests go through: it holds the API (or data source) that
 * the feature hands in and runs each call of it through [execute], which turns the answer or the failure
 * into a Result (Success, Failure with its RequestError, or EmptyState).
 * The callers read the one held object under the names their versions gave it: api, mapper, pushTokenApi, c.
 * [kind] tells apart repositories that the DI builds over the same type of source; [dispatcher], which the DI sets,
 * is where [request] and [load] run their calls.
 */
open class AgreementRepository @JvmOverloads constructor(val api: Any?, val kind: Int = 0) : ApiCallExecutor() {

    val mapper: Any? get() = api

    val pushTokenApi: Any? get() = api

    val c: Any? get() = api

    @JvmField
    var dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The error handler the DI gives a repository after building it (AppComponent.newContextRepository); its Moshi
     * parses the error bodies of the requests, as interactor.JsonFactory's handler does.
     */
    @JvmField
    var contextRepository: Network? = null

    private var contextParser: Pair<Moshi, ApiErrorParser>? = null

    override var errorParser: ApiErrorParser
        get() {
            val moshi = contextRepository?.hostInfo as? Moshi ?: return super.errorParser
            val cached = contextParser
            if (cached != null && cached.first === moshi) return cached.second
            return ApiErrorParser(moshi).also { contextParser = moshi to it }
        }
        set(value) {
            super.errorParser = value
        }

    suspend fun <T> request(call: suspend () -> T): Result<T> = withContext(dispatcher) { execute(call) }

    suspend fun <T> load(call: suspend () -> T): Result<T> = withContext(dispatcher) { execute(call) }
}
