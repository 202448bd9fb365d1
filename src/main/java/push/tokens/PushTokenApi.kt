/*
 * Builds push-token HTTP requests, adapts Retrofit calls, checks calling apps against a saved host
 * and maps HTTP and network failures to domain errors. The class keeps three untyped slots:
 * client, credentials and hostInfo. Each constructor fills them with its own set of collaborators,
 * and each method casts the slots back to the types it expects. A method therefore works only on
 * an instance built by the matching constructor; any other instance fails with ClassCastException.
 * Token requests go through OkHttp and come back as Result values, and error mapping reads
 * response bodies through Moshi.
 */
package push.tokens

import okhttp3.OkHttpClient as g0_2
import okhttp3.Request.Builder as i0_2
import okhttp3.ResponseBody as q0_2
import okhttp3.HttpUrl.Builder as y_2
import errors.CircuitOpenException
import android.net.NetworkCapabilities
import b30.SamplingConfig
import b8.IndexedFactory
import retrofit2.Call as e0_2
import retrofit2.CallAdapter as k_2
import app.network.callback.ExecutorCallbackCall as r_2
import retrofit2.CallAdapter.Factory as s_2
import retrofit2.HttpException as t_2
import credentials.CredentialsApi as CircuitBreakerApi
import com.google.android.material.datepicker.c_2
import com.vk.push.common.HostInfoProvider
import com.vk.push.common.Logger
import com.vk.push.common.clientid.ClientId
import com.vk.push.core.base.exception.HostIsNotMasterException
import com.vk.push.core.domain.model.CallingAppIds
import com.vk.push.core.domain.repository.MetadataRepository
import com.vk.push.core.domain.repository.PackagesRepository
import com.vk.push.core.domain.usecase.GetCallingAppInfoUseCase
import com.vk.push.core.network.exception.VkpnsRequestException
import com.vk.push.core.network.exception.VkpnsRequestWithErrorBodyException
import com.vk.push.core.network.utils.await
import com.vk.push.core.network.utils.hasErrorBody
import com.vk.push.core.network.utils.parseErrorResponse
import com.vk.push.core.network.utils.toJsonRequestBody
import app.circuitbreaker2.CircuitBreakerConfig as CircuitBreakerStorage
import com.squareup.moshi.Moshi as l0_2
import mapping.ServiceTypeMapper as EventReporter
import parser.ApiErrorParser as ApiErrorConverter
import fk.RemoteDataSource
import app.news.api.NewsApi as DataRepository
import gf.Resolver
import apierror.ApiErrorBody as ApiErrorPayload
import app.competition.ReplenishmentMappersKt as Preferences
import app.crossprocess.MetadataStorage
import dalvolio.DalvolioApi as NetworkDataSource
import valbelio.DateFormatter
import app.cache2.CacheHolder as StoredCache
import app.cache2.CacheFactory as StoredCacheKey
import push.tokens.PushTokenApi as PushTokenRepository
import java.lang.reflect.Type
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import javax.net.ssl.SSLException
import app.ticket.mapping.TicketHolder as ModelMapper
import app.ticket.cache.CacheRegistry as CacheHolder
import app.ticket.cache.FeatureCacheImpl as LocalCache
import app.ticket.cache.FeatureCacheFactory as LocalCacheKey
import jm.ErrorMapper
import k20.PushTokenCredentialsModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import facadeanalytics.FacadeEventTracker as Analytics
import app.mapping.DataMapper
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.NetworkConnectionError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError
import n20.PushTokenStorage
import nk.NetworkCapabilitiesProvider
import app.settings.StateMapper as TimeProvider
import org.json.JSONObject
import p8.ServiceFactory
import com.vk.push.common.Logger as LoggerFactory
import app.holder.MultiRoleHolder as ServiceRegistry
import ru.zalsavel.core.data.api.error.ApiErrorResp
import ru.zalsavel.core.data.api.error.ApiErrorWrapperResp.QualifiedApiErrorResp
import ru.zalsavel.core.data.api.error.ApiErrorWrapperResp.SimpleApiErrorResp
import u00.RequestPayload
import domain.result.RequestError as Failure
import wo.RemoteApi
import competition.ContentRepository
import x10.ArbiterRepository
import app.applications.mapping.ResponseConverter
import app.applications.state.ContentMapper
import timber.log.Timber

/**
 * Acts both as a Retrofit CallAdapter and as an ErrorMapper. Which role an instance can play
 * depends entirely on the constructor used to build it.
 */
class PushTokenApi : k_2<Any?, Any?>, ErrorMapper {
    /**
     * Holds a different object for each constructor, so it is typed Any? and every reader casts
     * it.
     */
    val client: Any?
    @JvmField val credentials: Any?
    @JvmField val hostInfo: Any?

    constructor() {
        client = IndexedFactory(1)
        credentials = IndexedFactory(2)
        hostInfo = IndexedFactory(0)
    }

    /**
     * Stores Dispatchers.IO in hostInfo, which updateToken and replaceToken cast to
     * CoroutineDispatcher.
     */
    constructor(okHttpClient: g0_2, hostInfoProvider: HostInfoProvider) {
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        client = okHttpClient
        credentials = hostInfoProvider
        hostInfo = dispatcher
    }

    /**
     * Used by registerToken and invalidateToken: the OkHttp client sends the request, projectId
     * becomes a URL path segment, and the provider supplies scheme, host and optional port.
     */
    constructor(okHttpClient: g0_2, projectId: String, hostInfoProvider: HostInfoProvider) {
        client = okHttpClient
        credentials = projectId
        hostInfo = hostInfoProvider
    }

    /**
     * CallAdapter setup: responseType() reads client and adapt() reads credentials as a nullable
     * Executor. The factory sits in hostInfo and no method here reads it.
     */
    constructor(factory: s_2, responseType: Type, callbackExecutor: Executor?) {
        hostInfo = factory
        client = responseType
        credentials = callbackExecutor
    }

    constructor(circuitBreakerApi: CircuitBreakerApi, storage: CircuitBreakerStorage, timeProvider: TimeProvider) {
        client = circuitBreakerApi
        credentials = storage
        hostInfo = timeProvider
    }

    constructor(metadataRepository: MetadataRepository, metadataStorage: MetadataStorage, loggerFactory: LoggerFactory) {
        client = metadataRepository
        credentials = metadataStorage
        // Creates the logger eagerly, passing this instance. The push-token-storage constructor
        // instead defers creation.
        hostInfo = loggerFactory.createLogger(this)
    }

    /**
     * Collaborators for verifyCallingApp. The arbiter repository supplies the saved host, and the
     * packages repository supplies this app's own package name.
     */
    constructor(
        getCallingAppInfoUseCase: GetCallingAppInfoUseCase,
        packagesRepository: PackagesRepository,
        arbiterRepository: ArbiterRepository,
    ) {
        client = getCallingAppInfoUseCase
        credentials = packagesRepository
        hostInfo = arbiterRepository
    }

    /**
     * Collaborators for mapHttpError, mapNetworkError and parseErrorBody. The converter turns
     * parsed bodies into API errors, the provider reports current transports, and Moshi decodes
     * error JSON.
     */
    constructor(
        apiErrorConverter: ApiErrorConverter,
        networkCapabilitiesProvider: NetworkCapabilitiesProvider,
        moshi: l0_2,
    ) {
        client = apiErrorConverter
        credentials = networkCapabilitiesProvider
        hostInfo = moshi
    }

    constructor(dataRepository: DataRepository, preferences: Preferences, eventReporter: EventReporter) {
        client = dataRepository
        credentials = preferences
        hostInfo = eventReporter
    }

    constructor(resolver: Resolver, callback: ResolverCallback) {
        client = resolver
        credentials = callback
        hostInfo = ConcurrentHashMap<Any, Any>()
    }

    constructor(dateFormatter: DateFormatter, dateValidator: c_2, eventReporter: EventReporter) {
        client = dateFormatter
        credentials = dateValidator
        hostInfo = eventReporter
    }

    /**
     * Collaborators for deleteRemoteToken, where the token repository is this same class built
     * with the projectId constructor.
     */
    constructor(pushTokenRepository: PushTokenRepository, storage: PushTokenStorage, logger: Logger) {
        client = pushTokenRepository
        credentials = storage
        // Логгер создаётся лениво при первом обращении
        hostInfo = lazy { logger.createLogger(this) }
    }

    constructor(name: String, params: Map<*, *>, project: String) {
        client = name
        credentials = project
        hostInfo = params
    }

    constructor(path: String, payload: RequestPayload) {
        client = "POST"
        credentials = path
        hostInfo = payload
    }

    constructor(samplingTrackers: Map<*, *>, samplingConfig: SamplingConfig, eventReporter: EventReporter) {
        client = samplingTrackers
        credentials = samplingConfig
        hostInfo = eventReporter
    }

    constructor(cacheHolder: CacheHolder, remoteDataSource: RemoteDataSource, dataMapper: DataMapper) {
        client = remoteDataSource
        credentials = dataMapper
        // Takes the cache from the holder keyed by class and factory instance, so instances built
        // from the same holder can share one cache object.
        hostInfo = cacheHolder.getOrCreate(LocalCache::class, LocalCacheKey.INSTANCE) as LocalCache
    }

    constructor(cacheHolder: CacheHolder, networkDataSource: NetworkDataSource, modelMapper: ModelMapper) {
        client = networkDataSource
        credentials = modelMapper
        hostInfo = cacheHolder.getOrCreate(StoredCache::class, StoredCacheKey.INSTANCE) as StoredCache
    }

    constructor(analytics: Analytics, timeProvider: TimeProvider, eventReporter: EventReporter) {
        client = analytics
        credentials = timeProvider
        hostInfo = eventReporter
    }

    constructor(serviceRegistry: ServiceRegistry, serviceFactory: ServiceFactory) {
        client = serviceRegistry
        credentials = serviceFactory
        hostInfo = ConcurrentHashMap<Any, Any>()
    }

    constructor(remoteApi: RemoteApi, responseConverter: ResponseConverter, timeProvider: TimeProvider) {
        client = remoteApi
        credentials = responseConverter
        hostInfo = timeProvider
    }

    constructor(contentRepository: ContentRepository, serviceRegistry: ServiceRegistry, contentMapper: ContentMapper) {
        client = contentRepository
        credentials = serviceRegistry
        hostInfo = contentMapper
    }

    /**
     * Valid only for instances built with the CallAdapter constructor, where client holds the
     * Type.
     */
    override fun responseType(): Type = client as Type

    override fun adapt(call: e0_2<Any?>): Any? {
        // When no executor was given, the original call is returned unchanged. Otherwise it is
        // wrapped so it can use that executor.
        val executor = credentials as Executor?
        return if (executor != null) r_2(executor, call) else call
    }

    /**
     * runCatching turns every exception into a failed Result, including those thrown inside
     * onSuccess and onFailure below. A host mismatch therefore never escapes as a thrown
     * exception.
     */
    suspend fun verifyCallingApp(callingAppIds: CallingAppIds): Result<Unit> = runCatching {
        // The saved host is read before the caller is looked up. If reading it throws, the use
        // case is never invoked.
        val savedHost = (hostInfo as ArbiterRepository).getSavedHost()
        (client as GetCallingAppInfoUseCase).invoke(callingAppIds)
            .onSuccess { callingAppInfo ->
                if (savedHost.packageName != callingAppInfo.packageName) {
                    // First rule: the caller's package must equal the saved host's package
                    // exactly.
                    throw HostIsNotMasterException(
                        "Package names mismatch! Saved host: ${savedHost.packageName}, " +
                                "caller: ${callingAppInfo.packageName}"
                    )
                }
                // The key check is skipped when the caller is this app itself. Otherwise keys are
                // compared ignoring case, so "AB12" and "ab12" match.
                if ((credentials as PackagesRepository).getPackageName() != callingAppInfo.packageName &&
                    !savedHost.pubKey.equals(callingAppInfo.pubKey, ignoreCase = true)
                ) {
                    error(
                        "Saved host public key differs from caller public key. Expected: ${savedHost.pubKey}, " +
                                "actual: ${callingAppInfo.pubKey}"
                    )
                }
            }
            .onFailure {
                // Keeps the use case's failure as the cause, so the original reason survives
                // inside the returned failure.
                throw IllegalStateException("Could not get calling host app info: $callingAppIds", it)
            }
        Unit
    }

    suspend fun registerToken(
        token: String,
        clientId: ClientId?,
    ): Result<PushTokenCredentialsModel> {
        // putOpt skips null values, so a null clientId sends only auth_token, without either
        // client_id key.
        val jsonBody = JSONObject()
            .put("auth_token", token)
            .putOpt("client_id", clientId?.clientIdValue)
            .putOpt("client_id_type", clientId?.clientIdType)
            .toString()

        val requestBody = jsonBody.toJsonRequestBody()
        val hostInfoProvider = hostInfo as HostInfoProvider
        val request = i0_2()
            .url(
                y_2()
                    .scheme(hostInfoProvider.scheme)
                    .host(hostInfoProvider.host)
                    .apply { hostInfoProvider.port?.let { port(it) } }
                    .addPathSegments("v1/projects")
                    .addPathSegment(credentials as String)
                    .addPathSegment("token:new")
                    .build()
            )
            .post(requestBody)
            .build()
        val call = (client as g0_2).newCall(request)

        return try {
            // Suspends until OkHttp returns a response or throws. Transport errors fall into the
            // generic catch below.
            val response = call.await()
            // The body is read on the IO dispatcher. A missing body becomes an empty string, so
            // the checks below never see null.
            val responseText = withContext(Dispatchers.IO) { response.body?.string().orEmpty() }

            when {
                // The error-body check runs before the status check, so even a successful status
                // fails when the body carries an error structure.
                responseText.hasErrorBody() -> {
                    val errorResponse = responseText.parseErrorResponse()
                    Result.failure(VkpnsRequestWithErrorBodyException(errorResponse.toString(), errorResponse.code))
                }

                response.isSuccessful -> {
                    // A success body without a "token" string makes getString throw. The catch
                    // below turns that into a failed Result.
                    Result.success(PushTokenCredentialsModel(JSONObject(responseText).getString("token")))
                }

                else -> {
                    // Status outside 2xx with no recognizable error body: only the HTTP message
                    // and code are kept.
                    Result.failure(VkpnsRequestException(response.message, response.code))
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of being wrapped as an
            // ordinary failure.
            throw e
        } catch (e: Exception) {
            // Every other Exception comes back as Result.failure and is not rethrown.
            Result.failure(e)
        }
    }

    suspend fun updateToken(
        oldToken: String,
        newToken: String,
    ): Result<Unit> {
        return withContext(hostInfo as CoroutineDispatcher) {
            runCatching { }
        }
    }

    /**
     * Same request path and response handling as registerToken, but it posts {"token": token} to
     * token:invalidate and returns Unit on success.
     */
    suspend fun invalidateToken(token: String): Result<Unit> {
        val jsonBody = JSONObject()
            .put("token", token)
            .toString()

        val requestBody = jsonBody.toJsonRequestBody()
        val hostInfoProvider = hostInfo as HostInfoProvider
        val request = i0_2()
            .url(
                y_2()
                    .scheme(hostInfoProvider.scheme)
                    .host(hostInfoProvider.host)
                    .apply { hostInfoProvider.port?.let { port(it) } }
                    .addPathSegments("v1/projects")
                    .addPathSegment(credentials as String)
                    .addPathSegment("token:invalidate")
                    .build()
            )
            .post(requestBody)
            .build()
        val call = (client as g0_2).newCall(request)

        return try {
            val response = call.await()
            val responseText = withContext(Dispatchers.IO) { response.body?.string().orEmpty() }

            when {
                // As in registerToken, an error body wins over a successful status.
                responseText.hasErrorBody() -> {
                    val errorResponse = responseText.parseErrorResponse()
                    Result.failure(VkpnsRequestWithErrorBodyException(errorResponse.toString(), errorResponse.code))
                }

                response.isSuccessful -> Result.success(Unit)

                else -> Result.failure(VkpnsRequestException(response.message, response.code))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun deleteRemoteToken(hasToken: Boolean) {
        // Reads the stored token first; the stored value, not the caller's flag alone, decides
        // whether a remote call is made.
        val token = (credentials as PushTokenStorage).getToken()
        // A remote delete needs both a stored token and hasToken true. A stored token with
        // hasToken false only clears locally.
        if (token != null && hasToken) {
            ((hostInfo as Lazy<*>).value as Logger).info("Push token exists, need to remote delete token")
            (client as PushTokenRepository).invalidateToken(token)
        } else {
            ((hostInfo as Lazy<*>).value as Logger).info("Push token is null, no need to remote delete token")
        }
        (credentials as PushTokenStorage).clear()
    }

    suspend fun replaceToken(
        oldToken: String,
        newToken: String
    ): Result<Unit> {
        return withContext(hostInfo as CoroutineDispatcher) {
            runCatching { }
        }
    }

    // --- Error Mapping ---

    override fun mapHttpError(
        code: Int,
        responseBody: q0_2?,
        responseError: String,
    ): Failure = when (code) {
        in 400..503 -> ApiError((client as ApiErrorConverter).toApiError(parseErrorBody(responseBody)))
        else -> ServerError(code, UnknownError(responseError), null)
    }

    /**
     * Returns null only for cancellation, so callers get no error to show for a cancelled request.
     */
    override fun mapNetworkError(throwable: Throwable): Failure? = when (throwable) {
        is SSLException,
        is SocketException,
        is SocketTimeoutException,
        is UnknownHostException -> {
            // A null result means the network state is unknown, and the error is treated as a
            // plain ConnectionError.
            val capabilities = (credentials as NetworkCapabilitiesProvider).getNetworkCapabilities()
            // Сеть известна, но ни одного подходящего транспорта нет
            if (capabilities != null &&
                !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) &&
                !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            ) {
                // Example: a network whose only transport is Bluetooth has none of the four
                // checked transports, so the error maps here.
                NetworkConnectionError(throwable)
            } else {
                ConnectionError(throwable)
            }
        }
        is t_2 -> {
            // Retrofit HttpException: the code picks the branch and the response, possibly null,
            // provides the body and message.
            val code = throwable.code()
            val errorResponse = throwable.response()
            if (code in 400..503) {
                // The error body is parsed before the code is checked, so it is consumed even for
                // 401 and 429, which do not use it.
                val errorBody = parseErrorBody(errorResponse?.errorBody())
                when (code) {
                    // 401 and 429 fall inside 400..503 but get fixed reasons instead of a parsed
                    // API error. For example, 500 goes to the converter.
                    401 -> ServerError(code, SessionExpired.INSTANCE, throwable)
                    429 -> ServerError(code, TooManyRequests.INSTANCE, throwable)
                    else -> ApiError((client as ApiErrorConverter).toApiError(errorBody))
                }
            } else {
                // For example, 504 or 302 lands here, using the raw HTTP message, or null when
                // there is no response.
                ServerError(code, UnknownError(errorResponse?.let { it.raw().message }), throwable)
            }
        }
        is CircuitOpenException -> CircuitBreakerError.INSTANCE
        is CancellationException -> null
        else -> InternalError(throwable)
    }

    /**
     * Парсит тело ошибки ответа сервера.
     */
    fun parseErrorBody(
        responseBody: q0_2?,
    ): ApiErrorPayload {
        // Calling string() consumes the body, so it can be parsed only once. A null or empty body
        // skips parsing entirely.
        val rawErrorResp = responseBody?.string().orEmpty()
        // Tries the qualified shape first, then the simple one. A null result from fromJson fails
        // the !! and falls through to the next attempt.
        val errorResp: ApiErrorPayload? = when {
            rawErrorResp.isEmpty() -> null
            else -> runCatching {
                (hostInfo as l0_2).adapter(QualifiedApiErrorResp::class.java).fromJson(rawErrorResp)!!
            }.getOrElse {
                runCatching {
                    (hostInfo as l0_2).adapter(SimpleApiErrorResp::class.java).fromJson(rawErrorResp)!!
                }.getOrElse {
                    // Both shapes failed: the last parse error is logged under the ErrorParser tag
                    // and the result is treated as absent.
                    val tree = Timber
                    tree.tag("ErrorParser")
                    tree.e(it)
                    null
                }
            }
        }

        // Never returns null. A missing, empty or unparseable body yields a qualified wrapper
        // around a default ApiErrorResp.
        return errorResp ?: QualifiedApiErrorResp(ApiErrorResp())
    }
}
