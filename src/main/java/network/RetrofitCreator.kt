package network

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import app.json.JsonConverterFactory

/**
 * Builds the Retrofit of each backend from its client, its Moshi and the base URL that the code gives.
 * Every base URL goes through [baseUrl], the one place where the app's servers can be pointed elsewhere:
 * when [serverUrl] is set, the scheme, host and port of each base URL are taken from it and its path is kept,
 * so that every backend is served by that one server (e.g. the in-memory server of stubs/ in tests and runs).
 */
class RetrofitCreator {

    companion object {
        @JvmStatic
        @Volatile
        var serverUrl: String? = null

        @JvmStatic
        fun baseUrl(given: String): HttpUrl {
            val url = given.toHttpUrl()
            val server = serverUrl?.toHttpUrl() ?: return url
            return url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        }

        @JvmStatic
        fun create(client: OkHttpClient, moshi: Moshi, baseUrl: String): Retrofit =
            Retrofit.Builder()
                .baseUrl(baseUrl(baseUrl))
                .client(client)
                .addConverterFactory(JsonConverterFactory(moshi))
                .build()
    }
}
