/*
 * Calls RequisitesSource.searchBanks directly against a WalletServer started for each test
 * instance. The source is built the way the fragment and view model tests build it. search()
 * blocks on the call and casts its result to a Success holding a list of BankModel, so a failure
 * result fails the test with a ClassCastException. The assertions cover a name match regardless of
 * case, a match on part of the BIK, and an empty query that returns three banks.
 */
package search

import app.sync4.RequisitesSource
import com.squareup.moshi.Moshi
import data.Network
import domain.result.Success
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import requisites.RequisiteRepository
import requisites.RequisitesStore
import requisites.data.BankSearchApi
import requisites.data.RequisitesApi
import requisites.data.RequisitesRepositoryImpl
import ru.zalsavel.core.domain.entity.BankModel
import stubs.server.WalletServer

/**
 * The bank search's request as BanksSearchViewModel makes it: the requisites source the app component hands its
 * factory (over the requisites repository, the bank search on the api.example/v2 client), against the server.
 */
class BankSearchSourceTest {
    private val server = WalletServer().start()

    @After
    fun tearDown() = server.close()

    /**
     * One OkHttpClient and one Moshi back two Retrofit services at separate base URLs: the
     * requisites API and the bank search API. Network is given three nulls.
     */
    private val source = OkHttpClient().let { client ->
        val moshi = Moshi.Builder().build()
        RequisitesSource(
            RequisiteRepository(
                RequisitesRepositoryImpl(
                    RetrofitCreator.create(client, moshi, "https://wallet-api.example/").create(RequisitesApi::class.java),
                    RetrofitCreator.create(client, moshi, "https://api.example/v2/").create(BankSearchApi::class.java),
                ),
            ) as RequisitesStore,
            Network(null, null, null),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun search(query: String) = runBlocking { (source.searchBanks(query) as Success).value as List<BankModel> }

    @Test
    fun banksAreFoundByNameInAnyCaseOrByPartOfTheBikWithTheIdThePickedRowNames() {
        // An upper-case query finds the row whose name holds the same letters in mixed case.
        assertEquals(listOf(BankModel("1", "044525225", "ПАО Сбербанк")), search("СБЕР"))
        // "593" lies inside the BIK rather than at its start, and the match is checked by id
        // alone.
        assertEquals(listOf("3"), search("593").map { it.id })
        assertEquals(3, search("").size)
    }
}
