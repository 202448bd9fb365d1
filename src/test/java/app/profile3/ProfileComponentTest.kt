/*
 * Checks that ProfileComponent opens a support ticket for the signed-in driver. It reads the
 * desk's channel info and topics, submits a ticket under one of those topics, and then finds it
 * among the driver's tickets fetched by phone. The desk and wallet Retrofit clients are built by
 * hand. The profile put into the cache in init holds the phone the tickets are fetched by. The
 * server is started as a field and closed after the test.
 */
package app.profile3

import abilitiesmapping.AbilitiesMapper
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.beltevan.ProfileRepository
import app.dalvolio.DalvolioPreferences
import app.model.profile.LegalFormModel
import app.model.profile.ProfileModel
import app.reducers.TicketsRemoteSource
import app.ticket.cache.CacheRegistry
import app.ticket.mapping.AttachmentMapper
import app.ticket.mapping.TicketHolder
import app.ticket.mapping.TicketMessageMapper
import app.ticket.mapping.TicketModelMapper
import app.ticket.mapping.TicketTopicMapper
import brisabex.OrderSelected
import brisabex.ProfileMapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dalvolio.DalvolioApi
import dalvolio.ItemsWrapperResp
import kotlinx.coroutines.runBlocking
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profileapi.ProfileApi
import push.tokens.PushTokenApi
import ru.sollazo.feature_technical_support.tickets.data.DalvolioAdapter
import stubs.server.WalletServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileComponentTest {

    private val server = WalletServer().start()

    // The support Moshi as AppComponent builds it; its list wrapper is only ever read.
    private val readOnlyLists = JsonAdapter.Factory { type, _, _ ->
        if (Types.getRawType(type) != ItemsWrapperResp::class.java) null else object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any = throw UnsupportedOperationException()
            override fun toJson(writer: JsonWriter, value: Any?) = throw UnsupportedOperationException()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val desk = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().add(DalvolioAdapter()).add(readOnlyLists).build(), "https://api.backend.example/")
        .create(DalvolioApi::class.java)
    /**
     * Kept as the Retrofit instance, so the profile API can be created from it below.
     */
    private val wallet = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://wallet-api.example/")
    /**
     * context fills two of TicketsRemoteSource's parameters.
     */
    private val tickets = TicketsRemoteSource(context, desk, context, TicketModelMapper(), TicketMessageMapper(AttachmentMapper()), DalvolioPreferences(context))

    private val profiles = ProfileRepository(wallet.create(ProfileApi::class.java), ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()), CacheRegistry())

    // As ProvidersModule.buildStorageService builds it.
    private val component = ProfileComponent(tickets, PushTokenApi(CacheRegistry(), desk, TicketHolder(TicketTopicMapper())), profiles, DalvolioPreferences(context))

    /**
     * Runs after every field above is set, so profiles exists, and fills the cache before any test
     * calls the component.
     */
    init {
        // The signed-in driver's kept profile.
        profiles.profileCache.cache.setValue(
            ProfileModel(301, "ivan@example.ru", "Иван", null, "Петров", LegalFormModel(1, "Физическое лицо", false), "", "+7 900 111-22-33", false, null, null)
        )
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun aTicketIsOpenedForTheDriverWithTheDesksSupportInfo() = runBlocking {
        // The !! fails the test if no channel info comes back.
        val info = component.getChannelInfo()!!
        assertEquals("channel-1", info.channelApiKey)
        assertEquals(listOf("Выплаты", "Реквизиты", "Другое"), info.topics.map { it.name })

        // The subject is one of the topic names just read.
        val ticket = component.submitTicket("Другое", "Вопрос", null)

        assertEquals("Другое", ticket.subject)
        // Fetched by the cached profile's phone with both null bounds; the new ticket's id must be
        // in the returned items.
        assertTrue(tickets.fetchByRange("+7 900 111-22-33", null, null, 1).items.any { it.id == ticket.id })
    }
}
