/*
 * Tests AppInfoViewModel with a fake terms API and a StreamWriter that records each write instead
 * of storing a file. Every test first waits on stateFlow for the LOADED state. Clicks then go
 * through onHeaderClick with an agreement id or onTextClick with a link. Their results are read
 * from sideEffectFlow and from the recorded writes. The fake's disposition decides which
 * Content-Disposition header, if any, the document answer carries.
 */
package app.appinfo.ui

import android.app.Application
import android.content.res.Resources
import app.info.AppInfoHeaderItem
import app.items.SeparatorItem
import domain.agreement.AgreementItem
import infolist.InfoListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import okhttp3.Headers
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import ru.zalsavel.core.data.entity.Data
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.feature_terms_api.terms.data.model.AgreementResp
import ru.zalsavel.feature_terms_impl.terms.data.model.AllTermsResp
import ru.zalsavel.feature_terms_impl.terms.data.model.TelriVelResp
import ru.zalsavel.feature_terms_api.terms.data.model.TermsResp
import storage.StreamWriter
import wallet.terms.WalletTermsApi
import java.io.InputStream

/** App info: the app header, agreements, a gap, then terms once both loads are done; an agreement's document is saved under the server's name. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppInfoViewModelTest {

    /**
     * disposition is the raw Content-Disposition value of document answers, and null sends none.
     * getTelriVel throws, so none of these flows may call it.
     */
    private class FakeApi(var disposition: String?) : WalletTermsApi {
        override suspend fun getTelriVel(): TelriVelResp = error("not used")
        override suspend fun getAllTerms() = Data(
            AllTermsResp(
                listOf(AgreementResp(7, "Agent agreement", "https://docs.example/7", "2024-01-01"), AgreementResp(8, "Offer", "https://docs.example/8", null)),
                listOf(TermsResp("Terms of use", "https://docs.example/terms", null)),
            )
        )
        /**
         * The body is "pdf-" plus the requested id. listOfNotNull yields either nothing or the
         * header name followed by its value, which is the alternating name-value form headersOf
         * takes. So null gives no headers, and a value gives one Content-Disposition header.
         */
        override suspend fun getAgentDocument(agentId: Long): Response<ResponseBody> =
            Response.success("pdf-$agentId".toResponseBody(), Headers.headersOf(*listOfNotNull(disposition?.let { "Content-Disposition" }, disposition).toTypedArray()))
    }

    private val written = mutableListOf<Triple<String, String, String>>()
    /**
     * Each write is kept as directory, name and the whole stream read as text, so a body such as
     * "pdf-7" can be compared directly.
     */
    private val writer = StreamWriter { file: InputStream, directory: String, name: String ->
        written += Triple(directory, name, file.readBytes().decodeToString())
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun bothListsLoadThenTheStateTurnsLoaded() = runTest {
        val viewModel = AppInfoViewModel(FakeApi(null), writer)

        // first with a predicate suspends until a state with LOADED arrives, skipping the earlier
        // loading states.
        val state = viewModel.container.stateFlow.first { it.loadingState == LoadingState.LOADED }

        // The fourth AgreementItem value is true for id 7, whose response has a date, and false
        // for id 8, whose date is null. The separator height is 32 times the system display
        // density, cut to Int, for example 64 at a density of 2.
        assertEquals(
            listOf(
                AppInfoHeaderItem(),
                AgreementItem(7, "Agent agreement", "https://docs.example/7", true),
                AgreementItem(8, "Offer", "https://docs.example/8", false),
                SeparatorItem((32 * Resources.getSystem().displayMetrics.density).toInt()),
                InfoListItem("Terms of use", "https://docs.example/terms"),
            ),
            state.items,
        )
    }

    @Test
    fun documentIsSavedUnderItsServerNameWithoutPath() = runTest {
        // The server's file name carries a relative path; only its last part, agent_7.pdf, may be
        // used, and the file goes to the Download directory.
        val viewModel = AppInfoViewModel(FakeApi("attachment; filename=../../agent_7.pdf"), writer)
        viewModel.container.stateFlow.first { it.loadingState == LoadingState.LOADED }

        viewModel.onHeaderClick(7)

        assertEquals(NavigatedToFileSaved.INSTANCE, viewModel.container.sideEffectFlow.first())
        assertEquals(listOf(Triple("Download", "agent_7.pdf", "pdf-7")), written)
    }

    @Test
    fun documentWithoutFileNameIsNotSavedAndBlankLinkOpensNothing() = runTest {
        val viewModel = AppInfoViewModel(FakeApi(null), writer)
        viewModel.container.stateFlow.first { it.loadingState == LoadingState.LOADED }

        // Without a Content-Disposition header the document click saves nothing, and the blank
        // link emits nothing. So the first side effect seen is the browser navigation for the real
        // link.
        viewModel.onHeaderClick(8)
        viewModel.onTextClick(" ")
        viewModel.onTextClick("https://docs.example/terms")

        assertEquals(NavigatedToBrowser("https://docs.example/terms"), viewModel.container.sideEffectFlow.first())
        assertTrue(written.isEmpty())
    }

    @Test
    fun quotedFileNameIsSavedWithoutQuotesOrLaterParameters() = runTest {
        // The name is quoted and followed by another parameter; the quotes and "; size=5" must
        // both be dropped.
        val viewModel = AppInfoViewModel(FakeApi("attachment; filename=\"agent_7.pdf\"; size=5"), writer)
        viewModel.container.stateFlow.first { it.loadingState == LoadingState.LOADED }

        viewModel.onHeaderClick(7)

        assertEquals(NavigatedToFileSaved.INSTANCE, viewModel.container.sideEffectFlow.first())
        assertEquals("agent_7.pdf", written.single().second)
    }
}
