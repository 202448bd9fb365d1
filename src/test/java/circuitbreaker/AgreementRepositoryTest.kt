/*
 * Runs AgreementRepository.execute around AuthTokenApi.fetchToken against a MockWebServer, with
 * one queued answer per test. It checks three outcomes: a parsed Success, an ApiError Failure
 * built from the error body, and a ConnectionError Failure when nothing is listening.
 */
package circuitbreaker

import app.model.ApiErrorModel
import app.model.ValidationErrorFieldModel
import auth.AuthTokenApi
import com.squareup.moshi.Moshi
import domain.error.ApiError
import domain.error.ConnectionError
import domain.result.Failure
import domain.result.Success
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zalsavel.feature_auth_impl.auth.data.model.AuthCredentialsResp

class AgreementRepositoryTest {

    private val server = MockWebServer()
    private val api = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), server.url("/").toString())
        .create(AuthTokenApi::class.java)
    private val repository = AgreementRepository(api)

    @After
    fun tearDown() = server.shutdown()

    private fun refresh() = runBlocking { repository.execute { (repository.api as AuthTokenApi).fetchToken() } }

    @Test
    fun answerBecomesSuccess() {
        server.enqueue(MockResponse().setBody("""{"access_token":"a","refresh_token":"r","expires_in":"1","created_at":"2"}"""))

        val result = refresh()

        // expires_in and created_at stay strings, as the JSON sends them.
        assertEquals(Success(AuthCredentialsResp("a", "r", "1", "2")), result)
    }

    @Test
    fun clientErrorCarriesTheServersMessageAndFields() {
        server.enqueue(
            MockResponse().setResponseCode(422)
                .setBody("""{"error":{"title":"Bad","detail":"Check it","code":7,"fields":[{"field":"phone","messages":["wrong"]}]}}"""),
        )

        val result = refresh()

        // The body's code, title, detail and fields fill ApiErrorModel in that order, and each
        // field becomes a ValidationErrorFieldModel.
        val expected = ApiErrorModel(7, "Bad", "Check it", arrayListOf(ValidationErrorFieldModel("phone", listOf("wrong"))))
        assertEquals(Failure(ApiError(expected)), result)
    }

    @Test
    fun unreachableServerIsAConnectionError() {
        // Shutting the server down before the call leaves nothing listening, so the request fails
        // at connection.
        server.shutdown()

        val result = refresh()

        assertTrue((result as Failure).errorResult is ConnectionError)
    }
}
