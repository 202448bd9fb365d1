/*
 * Runs MoreModulesRepository through Retrofit and Moshi against a local WalletServer. It checks
 * that each block of the more_modules list maps to one model in the server's order, and that the
 * list is kept until a refresh. The server is started before each test and closed after it.
 * repository builds the repository the way the app's component does, with a polymorphic adapter
 * choosing each block's response class by its type field. ModulesCollectLambda with false reuses
 * the kept list, and with true fetches again.
 */
package app.flow2

import app.more.MoreModulesApi
import app.profile.menu.AdditionalItem
import app.viewmodel.OtpConfirmationHost
import basemapping.DefaultMapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import mapping.ServiceTypeMapper
import modules.AdditionalModuleModel
import modules.LegalFormModuleModel
import modules.ModuleLegalFormModel
import modules.ProfileModuleModel
import modules.TechnicalSupportModuleModel
import moremodulesmapping.ModuleItemMapper
import moremodulesmapping.ModuleSectionMapper
import moremodulesmapping.MoreModulesMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import ru.zalsavel.core.domain.entity.BlockType
import ru.zalsavel.feature_more_impl.data.model.module.AdditionalModuleResp
import ru.zalsavel.feature_more_impl.data.model.module.ContactsModuleResp
import ru.zalsavel.feature_more_impl.data.model.module.FeedbackSupportModuleResp
import ru.zalsavel.feature_more_impl.data.model.module.LegalFormModuleResp
import ru.zalsavel.feature_more_impl.data.model.module.MoreModule
import ru.zalsavel.feature_more_impl.data.model.module.ProfileModuleResp
import ru.zalsavel.feature_more_impl.data.model.module.RequisitesModuleResp
import ru.zalsavel.feature_more_impl.data.model.module.TechnicalSupportModuleResp
import stubs.server.WalletServer

/** The More screen's blocks from the server: one model per block in the server's order, one per extra-menu item; kept until a refresh. */
class MoreModulesRepositoryTest {
    private lateinit var server: WalletServer

    @Before
    fun setUp() {
        server = WalletServer().start()
    }

    @After
    fun tearDown() = server.close()

    /** The repository as AppComponent.provideMoreModulesRepository builds it (polymorphic blocks by their type). */
    private fun repository(): MoreModulesRepository {
        // The type field of each block is matched against the BlockType jsonName values registered
        // here; a block whose type is not listed has no subtype to decode to.
        val moshi = Moshi.Builder().add(
            PolymorphicJsonAdapterFactory.of(MoreModule::class.java, "type")
                .withSubtype(LegalFormModuleResp::class.java, BlockType.LEGAL_FORM.jsonName)
                .withSubtype(ProfileModuleResp::class.java, BlockType.PROFILE.jsonName)
                .withSubtype(RequisitesModuleResp::class.java, BlockType.REQUISITES.jsonName)
                .withSubtype(FeedbackSupportModuleResp::class.java, BlockType.FEEDBACK_SUPPORT.jsonName)
                .withSubtype(AdditionalModuleResp::class.java, BlockType.ADDITIONAL_MENU.jsonName)
                .withSubtype(ContactsModuleResp::class.java, BlockType.CONTACTS.jsonName)
                .withSubtype(TechnicalSupportModuleResp::class.java, BlockType.TECHNICAL_SUPPORT.jsonName),
        ).build()
        val api = RetrofitCreator.create(OkHttpClient(), moshi, "https://api.backend.example/").create(MoreModulesApi::class.java)
        val mapper = MoreModulesMapper(ServiceTypeMapper(), ModuleItemMapper(), DefaultMapper(), ServiceTypeMapper(), ModuleSectionMapper(), DefaultMapper(), DefaultMapper())
        return MoreModulesRepository(api, mapper, OtpConfirmationHost())
    }

    @Test
    fun blocksAreMappedInOrderAndKeptUntilARefresh() = runBlocking {
        val repository = repository()

        // The first load fetches the seven stored blocks. The profile comes first, then the legal
        // form with code 2 and its title, and the technical support block last.
        val modules = ModulesCollectLambda(repository, false).invoke(this) as List<*>
        assertEquals(7, modules.size)
        assertEquals(ProfileModuleModel("Профиль", true, true), modules[0])
        assertEquals(LegalFormModuleModel("Правовой статус", true, ModuleLegalFormModel(2, "Самозанятый")), modules[1])
        assertEquals(AdditionalModuleModel("Правила сервиса", AdditionalItem("https://wallet-api.example/rules")), modules[4])
        assertTrue(modules[6] is TechnicalSupportModuleModel)

        // The screen's load keeps the answer: without a refresh a changed server list isn't fetched again.
        server.store.list("more_modules").removeAt(0)
        assertEquals(modules, ModulesCollectLambda(repository, false).invoke(this))
        // Only the refreshing call sees the shorter list; the call without refresh still returned
        // the kept seven.
        assertEquals(6, (ModulesCollectLambda(repository, true).invoke(this) as List<*>).size)
    }
}
