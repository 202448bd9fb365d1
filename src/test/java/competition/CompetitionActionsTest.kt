/*
 * Runs the competition actions directly against a locally started WalletServer through a
 * CompetitionRetrofitHolder whose Moshi reads Editor.js blocks. Each action is built on the holder
 * and invoked as a function; CompetitionRetryAction's boolean decides whether a stage the holder
 * already keeps may be returned. The first test follows registration and the exchange of bonuses
 * for tickets. The second shows that a non-forced load returns the very object loaded before,
 * ignoring later server edits, while a forced load asks the server again.
 */
package competition

import app.competition.stage.CompetitionInProgressStageModel
import app.competition.stage.CompetitionRegistrationStageModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import repository.CompetitionRetrofitHolder
import ru.zalsavel.feature_competition.domain.model.CompetitionFinishedStageModel
import stubs.server.WalletServer
import work.upstarts.editorjskit.models.EJParagraphBlock
import work.upstarts.moshiparser.EJBlockAdapter

class CompetitionActionsTest {

    /**
     * Created at construction and closed in tearDown; JUnit builds a new instance per test, so
     * each test gets its own server and holder.
     */
    private val server = WalletServer().start()

    // Editor.js blocks are read by the app's block adapter, as the DI's Moshi does.
    private val moshi = Moshi.Builder().add(EJBlockAdapter(Moshi.Builder().build())).build()

    /**
     * The stage the holder keeps is shared by every action built on it within one test.
     */
    private val holder = CompetitionRetrofitHolder(
        RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(CompetitionApi::class.java),
    )

    @After
    fun tearDown() = server.close()

    private fun competition(id: String) = server.store.find("competitions", id)!!

    @Test
    fun registrationThenExchangeOfBonusesForTickets() = runBlocking {
        // true forces a fresh load, so the registration stage comes from the server.
        val registration = CompetitionRetryAction(holder, true, "spring-cup")() as CompetitionRegistrationStageModel

        val welcome = RegisterCompetitionAction(holder, "spring-cup")().message
        val message = ExchangeCompetitionAction(holder, "spring-cup")()
        val running = CompetitionRetryAction(holder, false, "spring-cup")() as CompetitionInProgressStageModel

        // The stage text is parsed into Editor.js blocks by the added adapter; its second block
        // must be a paragraph.
        assertTrue(registration.text[1] is EJParagraphBlock)
        assertEquals("Вы участвуете в кубке. Удачи!", welcome)
        assertEquals("Exchanged 20 bonuses for 2 tickets", message)
        // Registering dropped the kept stage, so the next load asks the server again.
        assertEquals(5, running.bonuses)
        assertEquals(2, running.tickets.size)
        assertEquals("Условия кубка", running.conditions.title)
    }

    @Test
    fun theKeptStageIsReusedUnlessTheLoadIsForced() = runBlocking {
        val first = CompetitionRetryAction(holder, false, "autumn-cup")() as CompetitionFinishedStageModel
        // Changed on the server after the first load, so only a request that reaches the server
        // can see it.
        competition("autumn-cup")["message"] = "Итоги пересчитаны"

        val kept = CompetitionRetryAction(holder, false, "autumn-cup")()
        val forced = CompetitionRetryAction(holder, true, "autumn-cup")() as CompetitionFinishedStageModel

        // Same object, not merely an equal one: the non-forced load never went to the server.
        assertSame(first, kept)
        assertEquals(listOf("AC-000102", "AC-000377"), first.winners)
        assertEquals("Итоги пересчитаны", forced.message)
    }
}
