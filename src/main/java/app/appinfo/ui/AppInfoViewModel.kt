package app.appinfo.ui

import app.base.BaseViewModel
import app.context.ContainerProvider
import app.errors.ServerError
import app.errors.UnknownError
import domain.agreement.AgreementItem
import infolist.InfoListItem
import kotlinx.coroutines.CancellationException
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import retrofit2.HttpException
import ru.zalsavel.core.presentation.model.LoadingState
import storage.StreamWriter
import wallet.terms.WalletTermsApi
import android.os.Environment
import android.content.res.Resources
import app.info.AppInfoHeaderItem
import app.items.SeparatorItem

/**
 * The app info screen: the user's agreements (each one's signed document can be saved to Downloads)
 * and the terms of use (each opens in the browser). Both lists come from `wallet/documents` and load in
 * parallel (LoadingStateSuspendLambda); the agreements come first in the list.
 */
class AppInfoViewModel(
    private val api: WalletTermsApi,
    private val streamWriter: StreamWriter,
) : BaseViewModel(), ContainerHost<AppInfoState, NavigationEvent> {

    private var agreements: List<AgreementItem> = emptyList()
    private var terms: List<InfoListItem> = emptyList()
    private var containerProvider: ContainerProvider? = null

    /** On first use the container starts LoadAppInfoCoroutine, which loads both lists. */
    @Suppress("UNCHECKED_CAST")
    override val container = container<AppInfoState, NavigationEvent>(
        AppInfoState(emptyList<Any>(), LoadingState.LOADING),
        LoadAppInfoCoroutine(this, null) as suspend SimpleSyntax<AppInfoState, NavigationEvent>.() -> Unit,
    )

    /** Pull to refresh: both lists load again behind the swipe spinner. */
    fun onRefresh() {
        intent { LoadingStateSuspendLambda(this@AppInfoViewModel, LoadingState.REFRESHING)(this) }
    }

    /** A terms row: its link opens in the browser (a blank link does nothing). */
    fun onTextClick(url: String) {
        intent { NotEmptySuspendLambda(url)(this) }
    }

    /** An agreement row: its signed document is saved (after the storage check on old Android versions). */
    fun onHeaderClick(agreementId: Long) {
        intent { ScopedStorageSuspendLambda(agreementId, this@AppInfoViewModel)(this) }
    }

    /** Loads the agreements; signed ones have a document to save. */
    suspend fun loadFirst() {
        val loaded = request { api.getAllTerms().data.agreements } ?: return
        agreements = loaded.map { AgreementItem(it.id, it.title, it.url, it.signedAt != null) }
        showItems()
    }

    /** Loads the terms of use. */
    suspend fun loadSecond() {
        val loaded = request { api.getAllTerms().data.terms } ?: return
        terms = loaded.map { InfoListItem(it.title, it.url) }
        showItems()
    }

    suspend fun updateLoadingState(container: ContainerProvider, loadingState: LoadingState) {
        containerProvider = container
        container.reduce<AppInfoState> { AppInfoState(state.items, loadingState) }
    }

    /**
     * Downloads the agreement's document into Downloads under the name the server gives in
     * Content-Disposition, then tells the screen the file is saved. No body or no file name is an error.
     */
    suspend fun saveFile(agreementId: Long, container: ContainerProvider) {
        val saved = request {
            val response = api.getAgentDocument(agreementId)
            if (!response.isSuccessful) throw HttpException(response)
            val stream = response.body()?.byteStream() ?: error("Response doesn't have byteStream in body")
            stream.use {
                val header = response.headers()["Content-Disposition"].orEmpty()
                val filename = Regex("filename=(?:\"([^\"]*)\"|([^;\\s]*))").find(header)?.groupValues
                    ?.let { groups -> groups[1].ifEmpty { groups[2] } }
                    ?.substringAfterLast('/')?.substringAfterLast('\\')
                    ?.takeIf { name -> name.isNotEmpty() && name != "." && name != ".." }
                    ?: error("Response was not provided with filename in Content-Disposition")
                streamWriter.write(it, Environment.DIRECTORY_DOWNLOADS, filename)
            }
        }
        if (saved != null) container.postSideEffect(NavigatedToFileSaved.INSTANCE)
    }

    private suspend fun showItems() {
        // Built inside the reducer: reducers run one at a time, so the later of the two loads shows both lists.
        // The app's name and version head the list; a 32 dp gap parts the agreements from the terms.
        val gap = SeparatorItem((32 * Resources.getSystem().displayMetrics.density).toInt())
        containerProvider?.reduce<AppInfoState> { AppInfoState(listOf(AppInfoHeaderItem()) + agreements + gap + terms, state.loadingState) }
    }

    /** Runs [call]; a server refusal shows a server error, any other failure an unknown error. */
    private suspend fun <T> request(call: suspend () -> T): T? =
        try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            sendEvent(ServerError)
            null
        } catch (e: Exception) {
            sendEvent(UnknownError)
            null
        }

    /** The entry points the Java frames (FirstStepContinuation, SecondStepContinuation, AgreementContinuation) resume. */
    companion object {
        @JvmStatic
        suspend fun loadFirstStep(viewModel: AppInfoViewModel) = viewModel.loadFirst()

        @JvmStatic
        suspend fun loadSecondStep(viewModel: AppInfoViewModel) = viewModel.loadSecond()

        @JvmStatic
        suspend fun loadAgreement(viewModel: AppInfoViewModel, agreementId: Long, container: ContainerProvider?) {
            viewModel.saveFile(agreementId, container ?: viewModel.containerProvider ?: return)
        }
    }
}
