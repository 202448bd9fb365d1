package news.presentation

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.context.ContainerProvider
import app.news.api.NewsApi
import push.tokens.PushTokenApi
import com.google.android.play.core.appupdate.b_2
import domain.result.Success
import kotlin.coroutines.Continuation
import news.NewsFetchCall
import news.NewsListLoader
import newsmodel.NewsItem
import newsui.NewsItemModel
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.core.data.DateConversion
import ru.zalsavel.core.presentation.model.LoadingState
import state.bindDataAndEffect

/* The news list's steps (the news API is the client of the PushTokenApi that NewsViewModel.scope holds, as the app component builds it), under the names its Java
 * listeners (SetLoadingStateAction, MarkAllReadAction) and its screen (onRefresh, onReadAllClicked, ...) use. */

/** Loads the list under [loadingState] (LOADING on opening, REFRESHING on a pull); a failed load keeps the list shown before. */
class SetLoadingStateAction(
    private val viewModel: NewsViewModel,
    private val loadingState: LoadingState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) {
        scope.reduce<NewsState> { NewsState(state.items, loadingState, state.isReadButtonEnabled, state.shouldShowEmptyNewsHint) }
        val repository = viewModel.scope
        val result = repository.request { NewsListLoader((repository.api as PushTokenApi).client as NewsApi)() }
        if (result is Success) viewModel.cachedItems = result.value as List<*>?
        viewModel.showNews(scope)
    }
}

/** "Read all": the server marks every item read, then the list shows them read and says so. */
class MarkAllReadAction(
    private val viewModel: NewsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) {
        val repository = viewModel.scope
        if (repository.request { NewsFetchCall((repository.api as PushTokenApi).client as NewsApi)() } is Success) {
            @Suppress("UNCHECKED_CAST")
            viewModel.cachedItems = (viewModel.cachedItems as List<NewsItem>?)?.map { it.copy(isRead = true) }
            viewModel.showNews(scope)
            scope.postSideEffect(ShownNewsReadMessage.INSTANCE)
        }
    }
}

/** The user left the news list. */
object NavigatedBack : NewsEvent

/** The rows from the cached items, dates as the app shows them; the loading ends. */
internal suspend fun NewsViewModel.showNews(scope: ContainerProvider) {
    @Suppress("UNCHECKED_CAST")
    val news = cachedItems as List<NewsItem>?
    val rows = news.orEmpty().map { NewsItemModel(it.id, it.title, b_2.o(it.date, DateConversion.DISPLAY_DATE), it.isRead) }
    scope.reduce<NewsState> {
        NewsState(rows, LoadingState.LOADED, news.orEmpty().any { !it.isRead }, news != null && news.isEmpty())
    }
}

/** Only a pull to refresh spins the refresher. */
val NewsState.news_loading: Boolean
    get() = loadingState == LoadingState.REFRESHING

/** "Read all" is enabled while at least one item is unread. */
val NewsState.readButtonEnabled: Boolean
    get() = isReadButtonEnabled

/** The empty hint shows when the server sent an empty list. */
val NewsState.emptyNewsHintVisible: Boolean
    get() = shouldShowEmptyNewsHint

fun NewsViewModel.onRefresh() {
    intent { SetLoadingStateAction(this@onRefresh, LoadingState.REFRESHING, null)(this) }
}

fun NewsViewModel.onReadAllClicked() {
    intent { MarkAllReadAction(this@onReadAllClicked, null)(this) }
}

/** A tapped item opens its details. */
fun NewsViewModel.onNewsClicked(newsId: String) {
    intent { postSideEffect(NavigatedToNewsDetails(newsId)) }
}

/** An item came back from its details screen read: the list shows it read without asking the server. */
fun NewsViewModel.onNewsResult(result: Bundle) {
    val newsId = result.getString("NEWS_ID_RESULT_KEY") ?: return
    intent {
        @Suppress("UNCHECKED_CAST")
        cachedItems = (cachedItems as List<NewsItem>?)?.map { if (it.id == newsId) it.copy(isRead = true) else it }
        showNews(this)
    }
}

fun NewsViewModel.onBackClicked() {
    intent { postSideEffect(NavigatedBack) }
}

/** The news list watches its view model (a Java container, untyped) with its typed handlers. */
fun NewsViewModel.observe(lifecycleOwner: LifecycleOwner, state: (NewsState) -> Unit, sideEffect: (NewsEvent) -> Unit) =
    bindDataAndEffect(lifecycleOwner, state, sideEffect)
