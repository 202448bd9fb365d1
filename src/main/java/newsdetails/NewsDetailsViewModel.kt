package newsdetails

import app.base.BaseViewModel
import app.base.ErrorPresentation
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.news.api.NewsApi
import circuitbreaker.AgreementRepository
import domain.error.ApiError
import domain.error.ConnectionError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.result.Failure
import domain.result.Success
import news.NewsDetailsLoader
import newsmodel.NewsDetails
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.zalsavel.core_utils.ofString

/**
 * The news item screen: loads the item [newsId] (of the company [companyId], if the link named one) once
 * when the screen opens and shows its HTML. A shown item is reported to the news list as read. A failed
 * load leaves the progress up and shows the error the request gave.
 */
class NewsDetailsViewModel(
    private val repository: AgreementRepository,
    private val newsId: String,
    private val companyId: Long?,
) : BaseViewModel(), ContainerHost<OrbitState, NewsOpened> {

    override val container: Container<OrbitState, NewsOpened> =
        container(OrbitState(markup = "", isContentLoading = true), onCreate = { load() })

    private suspend fun SimpleSyntax<OrbitState, NewsOpened>.load() {
        val result = repository.request { NewsDetailsLoader(repository.api as NewsApi, newsId, companyId)() }
        when (result) {
            is Success -> {
                val details = result.value as NewsDetails
                reduce { state.copy(markup = details.content, isContentLoading = false) }
                postSideEffect(NewsOpened(details.id))
            }
            is Failure -> when (val error = result.errorResult) {
                is ApiError -> {
                    val model = error.error
                    val fields = model.fields
                    when {
                        fields != null -> {
                            val message = fields.firstOrNull()?.messages?.firstOrNull() ?: model.detail ?: ""
                            sendEvent(ValidationError(fields, ofString(message)))
                        }
                        !model.title.isNullOrEmpty() || !model.detail.isNullOrEmpty() ->
                            sendEvent(SomeError(ErrorPresentation(model.title ?: "", model.detail ?: "")))
                        else -> sendEvent(UnknownError)
                    }
                }
                is ConnectionError -> sendEvent(ConnectionFailed)
                is ServerError -> when (error.type) {
                    is SessionExpired -> onSessionExpired()
                    is TooManyRequests -> onTooManyRequests()
                    else -> onUnknownServerError()
                }
                is domain.error.CircuitBreakerError -> sendEvent(CircuitBreakerError)
                else -> Unit
            }
            else -> Unit
        }
    }
}
