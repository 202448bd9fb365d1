/*
 * Drives HomeModuleRepository against a WalletServer stub through real Retrofit APIs. refresh
 * records a copy of every module list published and counts each failure, and the tests read the
 * last list published. The first publication lists the modules in the server's order with no
 * results; later ones carry each module's data. The later tests edit the stub's stored modules and
 * balances between two refreshes. They check that a viewed banner is dropped, that a failing
 * module keeps its earlier data while a failure is counted, and that REFRESH reloads only the
 * balances while LOAD reads the module itself.
 */
package feature.home

import app.applications.mapping.ApplicationRespMapper
import app.applications.mapping.ApplicationsWrapperMapper
import app.applications.mapping.IconMapperHolder
import app.balance.mapping.BalanceResponseMapper
import app.balance.mapping.MessageMapper
import app.home.model.BannerItemModel
import app.home.model.BannerListModuleModel
import app.home.model.HomeMenuBarItemModel
import app.home.model.MenuBarModuleModel
import app.home.model.TaxesModuleModel
import balancedata.BalanceRepository
import circuitbreaker.AgreementRepository
import com.google.android.material.datepicker.c_2
import com.squareup.moshi.Moshi
import push.tokens.PushTokenApi
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import listmapping.ListMapper
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import polymorphic.PolymorphicBuilder
import ru.zalsavel.core.data.api.BigDecimalAdapter
import ru.zalsavel.core.data.entity.TypedEntity
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel
import ru.zalsavel.feature_home.data.model.BalanceListModuleResp
import ru.zalsavel.feature_home.data.model.BalanceModuleResp
import ru.zalsavel.feature_home.data.model.BannerListModuleResp
import ru.zalsavel.feature_home.data.model.CompetitionModuleResp
import ru.zalsavel.feature_home.data.model.HomeMenuBarModuleResp
import ru.zalsavel.feature_home.data.model.TaxesModuleResp
import ru.zalsavel.feature_home.data.model.TaxiSystemBannerModuleResp
import ru.zalsavel.feature_home.domain.model.HomeModuleType
import ru.zalsavel.feature_home.presentation.requesters.HomeModuleRequester.Action
import stubs.server.WalletServer
import valbelio.ValbeLioApi
import valbelio.ViewedBannersMarker
import wallet.api.WalletBalancesApi

class HomeModuleRepositoryTest {

    /**
     * JUnit makes a new instance of the class for each test, so every test gets a freshly started
     * server, which tearDown closes.
     */
    private val server = WalletServer().start()

    // The home API's Moshi as the DI builds it: modules are read by their "type" (activity history aside: its
    // dates need the shared Moshi's date adapter, which isn't in the build yet; the seed page has no such module).
    private val moshi = Moshi.Builder()
        .add(BigDecimalAdapter)
        .add(
            PolymorphicBuilder(TypedEntity::class.java, "type", listOf(HomeModuleType.BALANCE.value), listOf(BalanceModuleResp::class.java), null)
                .withSubtype(BalanceListModuleResp::class.java, HomeModuleType.BALANCE_LIST.value)
                .withSubtype(TaxesModuleResp::class.java, HomeModuleType.TAXES.value)
                .withSubtype(HomeMenuBarModuleResp::class.java, HomeModuleType.MENU_BAR.value)
                .withSubtype(BannerListModuleResp::class.java, HomeModuleType.BANNER_LIST.value)
                .withSubtype(TaxiSystemBannerModuleResp::class.java, HomeModuleType.SYSTEM_BANNER.value)
                .withSubtype(CompetitionModuleResp::class.java, HomeModuleType.COMPETITION.value)
                .build(),
        )
        .build()

    /**
     * network is also handed to ViewedBannersMarker in a test below, so its mark call reaches the
     * same stub that the home modules come from.
     */
    private val network = PushTokenApi(
        RetrofitCreator.create(OkHttpClient(), moshi, "https://api.backend.example/").create(ValbeLioApi::class.java),
        c_2(
            null, ListMapper(BalanceResponseMapper(MessageMapper())), null, null, null, null,
            ApplicationsWrapperMapper(ApplicationRespMapper(IconMapperHolder(ServiceTypeMapper())), 1), null,
        ),
        mapping.ServiceTypeMapper(),
    )
    private val homeSource = AgreementRepository(network)
    /**
     * Balances use a second API on another base URL with the same Moshi. BalanceListRequester
     * takes both sources, while DefaultModuleRequester takes only the home source.
     */
    private val balancesSource = AgreementRepository(
        BalanceRepository(
            RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(WalletBalancesApi::class.java),
            BalanceResponseMapper(MessageMapper()),
        ),
    )
    private val repository = HomeModuleRepository(
        homeSource,
        setOf(BalanceListRequester(homeSource, balancesSource), DefaultModuleRequester(homeSource)),
    )

    /**
     * Both of these build up over every refresh in a test. Each published list is copied with
     * toList, so a later change to a list the repository passed cannot alter earlier entries.
     */
    private var failures = 0
    private val published = mutableListOf<List<HomeModuleLoadInfo>>()

    @After
    fun tearDown() = server.close()

    private fun refresh(action: Action = Action.LOAD) = runBlocking {
        // runBlocking makes each refresh finish before the test goes on; action defaults to LOAD.
        repository.refreshModules({ published += it.toList() }, { failures++ }, action)
    }

    /**
     * Reads a module's data from the most recent publication; first throws if that type is not in
     * it.
     */
    private fun loaded(type: HomeModuleType): Any? = published.last().first { it.moduleType == type }.loadedData

    /**
     * Returns the stub store's own mutable map for a module type, so removing or setting a key
     * changes what the next refresh reads.
     */
    private fun module(type: String) = server.store.list("home_modules").first { it["type"] == type }

    @Test
    fun modulesComeInTheServersOrderThenEachWithItsData() {
        refresh()

        assertEquals(
            listOf(
                HomeModuleType.COMPETITION, HomeModuleType.MENU_BAR, HomeModuleType.BANNER_LIST,
                HomeModuleType.BALANCE_LIST, HomeModuleType.SYSTEM_BANNER, HomeModuleType.TAXES,
            ),
            published.first().map { it.moduleType },
        )
        // The first publication lists the types only: no module has a load result yet.
        assertTrue(published.first().all { it.loadResult == null })
        assertEquals(0, failures)
        // Balances come from the wallet's balances, mapped.
        val balances = loaded(HomeModuleType.BALANCE_LIST) as List<*>
        assertEquals(server.store.list("balances").size, balances.size)
        assertEquals(BigDecimal("15400.50"), (balances.first() as BalanceModel).balance)
        // A missing badge is 0, a missing banner delay 5 seconds.
        val menu = (loaded(HomeModuleType.MENU_BAR) as MenuBarModuleModel).items.map { (it as HomeMenuBarItemModel).badge }
        assertEquals(listOf(2, 0, 0), menu)
        val delays = (loaded(HomeModuleType.BANNER_LIST) as BannerListModuleModel).items.map { (it as BannerItemModel).delay }
        assertEquals(listOf(7, 5), delays)
    }

    @Test
    fun aViewedSystemBannerIsLeftOutOfTheNextRefresh() {
        refresh()
        // The banner is marked as viewed through the server, and the record of published lists is
        // cleared so the checks below see only the second refresh.
        runBlocking { ViewedBannersMarker(network).mark() }
        published.clear()

        refresh()

        assertFalse(published.last().any { it.moduleType == HomeModuleType.SYSTEM_BANNER })
        // Six module types, minus the system banner, leaves 5.
        assertEquals(5, published.last().size)
    }

    @Test
    fun aModuleThatFailsKeepsItsDataAndTheFailureIsReported() {
        refresh()
        // With value removed, the taxes module can no longer be read on the next refresh.
        module("taxes").remove("value")

        refresh(Action.REFRESH)

        assertEquals(1, failures)
        // 1250.00 is the value from the first refresh, still held after the failed read.
        assertEquals(BigDecimal("1250.00"), (loaded(HomeModuleType.TAXES) as TaxesModuleModel).value)
    }

    @Test
    fun aRefreshReloadsTheBalancesAloneWhileALoadReadsTheModule() {
        refresh()
        // The first stored balance changes, so a real reload shows up as 99.00.
        server.store.list("balances").first()["value"] = "99.00"
        // The balance-list module itself can no longer be read: only the lighter balances call still works.
        module("balance_list")["is_active"] = "broken"

        // No failure is counted and the first balance reads 99.00, which only the balances call
        // can have brought, since the module itself no longer parses.
        refresh(Action.REFRESH)
        assertEquals(0, failures)
        assertEquals(BigDecimal("99.00"), ((loaded(HomeModuleType.BALANCE_LIST) as List<*>).first() as BalanceModel).balance)

        // LOAD reads the balance-list module whose is_active can no longer be read, so exactly one
        // failure is counted.
        refresh(Action.LOAD)
        assertEquals(1, failures)
    }
}
