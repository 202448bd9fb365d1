package requisites.data

import app.requisites.model.RequisiteModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import stubs.server.WalletServer

/** The requisites tasks against the wallet server: adding, making default, deleting, and the bank search. */
class RequisitesServerTest {
    private lateinit var server: WalletServer
    private lateinit var repository: RequisitesRepositoryImpl

    @Before
    fun setUp() {
        server = WalletServer().start()
        val client = OkHttpClient()
        val moshi = Moshi.Builder().build()
        repository = RequisitesRepositoryImpl(
            RetrofitCreator.create(client, moshi, "https://wallet-api.example/").create(RequisitesApi::class.java),
            RetrofitCreator.create(client, moshi, "https://api.example/v2/").create(BankSearchApi::class.java),
        )
    }

    @After
    fun tearDown() = server.close()

    @Suppress("UNCHECKED_CAST")
    private suspend fun list() = LoadRequisitesTask(repository).execute().requisites as List<RequisiteModel>

    @Test
    fun addedBankAccountBecomesTheDefaultAndDeletingItHandsTheMarkOn() = runBlocking {
        val created = CreateRequisiteTask(
            repository, "Основной счёт", "Петров Иван", " 044525974 ", "40817810000000000001", true,
            RequisiteType.BANK_ACCOUNT.id, "АО Тинькофф Банк", null, null,
        ).execute()

        assertEquals("Основной счёт", created.name)
        assertEquals("044525974", created.details.bik)
        assertEquals(listOf(created.id), list().filter { it.isDefault }.map { it.id })

        DeleteRequisiteTask(repository, created.id).execute()
        val left = list()
        assertFalse(left.any { it.id == created.id })
        assertEquals(1, left.count { it.isDefault })

        SetDefaultRequisiteTask(repository, 501).execute()
        assertTrue(list().first { it.id == 501L }.isDefault)
    }

    @Test
    fun wrongAccountOrTypeIsRefusedWithFieldErrors() = runBlocking {
        for (task in listOf(
            CreateRequisiteTask(repository, "Счёт", "Петров Иван", "044525974", "4081", false, RequisiteType.BANK_ACCOUNT.id, null, null, null),
            CreateRequisiteTask(repository, "Кошелёк", null, null, "+79001112233", false, 5, null, null, null),
        )) {
            try {
                task.execute()
                fail("accepted")
            } catch (e: HttpException) {
                assertEquals(422, e.code())
            }
        }
        assertEquals(2, list().size)
    }

    @Test
    fun cardFromTheWidgetAndBankSearch() = runBlocking {
        val card = CreateCardRequisiteTask(repository, false, "card-token-4242").execute()
        assertEquals(RequisiteType.BANK_CARD, card.type)
        assertEquals("•••• 4242", card.details.accountNumber)
        assertFalse(card.isDefault)

        assertEquals(listOf("044525974"), LoadBanksTask(repository, "тинькофф").execute().map { it.bik })
        assertEquals(3, LoadBanksTask(repository, "").execute().size)
    }
}
