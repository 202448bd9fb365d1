/*
 * Tests the news loaders against the stub wallet server, through a NewsApi built for the content
 * backend address. Each loader is called as a function. The list comes back with every item unread
 * until NewsFetchCall marks them all read. Loading details gives the text for the company given
 * and a 404 for any other company.
 */
package news

import app.news.api.NewsApi
import com.squareup.moshi.Moshi
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import stubs.server.WalletServer

class NewsLoadersTest {

    /**
     * JUnit makes a new instance for each test, so each test starts a fresh server and tearDown
     * closes it.
     */
    private val server = WalletServer().start()

    private val api = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://content.backend.example/")
        .create(NewsApi::class.java)

    @After
    fun tearDown() = server.close()

    @Test
    fun newsListThenAllMarkedRead() = runBlocking {
        val before = NewsListLoader(api)()!!

        NewsFetchCall(api)()
        val after = NewsListLoader(api)()!!

        assertEquals(listOf("n1", "n2", "n3"), before.map { it.id })
        // The date is compared with its zone offset as a ZonedDateTime.
        assertEquals(ZonedDateTime.parse("2026-12-10T09:30:00+03:00"), before[1].date)
        assertFalse(before[1].isRead)
        assertTrue(after.all { it.isRead })
    }

    @Test
    fun openedNewsGivesItsTextAndAnotherCompanysNewsIsNotFound() = runBlocking {
        val details = NewsDetailsLoader(api, "n2", 2545L)()
        // The same news item asked for under company 7 fails, and runCatching keeps the
        // HttpException for the check below.
        val error = runCatching { NewsDetailsLoader(api, "n2", 7L)() }.exceptionOrNull()

        assertEquals("<p>Регистрируйтесь в кубке и получайте бонусы.</p>", details.content)
        assertEquals(404, (error as HttpException).code())
        // Opening it marked it read.
        assertTrue(NewsListLoader(api)()!!.first { it.id == "n2" }.isRead)
    }
}
