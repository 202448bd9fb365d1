/*
 * Loads one home-screen module and turns the server's response into the matching screen model.
 * load casts the shared client to ValbeLioApi, requests info for moduleType.value, and keeps only
 * the first module returned. It then picks a branch by that module's runtime class, using mapping
 * helpers taken from repositories.credentials. The result is null when no module comes back, and
 * an unrecognised module class throws.
 */
package valbelio

import app.balance.mapping.BalanceResponseMapper
import app.home.model.ActivityHistoryModuleModel
import app.home.model.BalanceListModuleModel
import app.home.model.BalanceModuleModel
import app.home.model.BannerItemModel
import app.home.model.BannerListModuleModel
import app.home.model.ButtonModel
import app.home.model.CompetitionModuleModel
import app.home.model.HomeMenuBarItemModel
import app.home.model.MenuBarModuleModel
import app.home.model.SystemBannerModuleModel
import app.home.model.TaxesModuleModel
import app.applications.mapping.ApplicationRespMapper
import app.applications.mapping.ApplicationsWrapperMapper
import com.google.android.material.datepicker.c_2
import listmapping.ListMapper
import mappers.ServiceTypeMapper
import push.tokens.PushTokenApi
import ru.zalsavel.feature_applications_api.domain.model.ApplicationModel
import ru.zalsavel.feature_home.data.model.ActivityHistoryModuleResp
import ru.zalsavel.feature_home.data.model.BalanceListModuleResp
import ru.zalsavel.feature_home.data.model.BalanceModuleResp
import ru.zalsavel.feature_home.data.model.BannerListModuleResp
import ru.zalsavel.feature_home.data.model.CompetitionModuleResp
import ru.zalsavel.feature_home.data.model.HomeMenuBarModuleResp
import ru.zalsavel.feature_home.data.model.TaxesModuleResp
import ru.zalsavel.feature_home.data.model.TaxiSystemBannerModuleResp
import ru.zalsavel.feature_home.domain.model.BalanceDataModel
import ru.zalsavel.feature_home.domain.model.HomeModuleType

class HomeModuleLoader(
    private val repositories: PushTokenApi,
    private val moduleType: HomeModuleType
) {

    /**
     * The return type is Any? because each branch builds a different model class, so callers must
     * check the type of the result.
     */
    suspend fun load(): Any? {
        // The `as` cast throws ClassCastException if the client is not a ValbeLioApi.
        val api = repositories.client as ValbeLioApi
        val moduleData = api.getHomeModuleInfo(
            moduleType.value
        ).data

        // Any modules after the first are ignored, and an empty list makes load return null.
        val module = moduleData.modules.firstOrNull()

        return module?.let {
            // The cast runs only when a module exists, so an empty response never touches
            // credentials.
            val mappers = repositories.credentials as c_2
            // Response classes with no branch reach the else case, which throws
            // IllegalStateException naming the module's type.
            when (it) {
                is HomeMenuBarModuleResp -> {
                    // A missing badge becomes 0, and an icon is mapped through ServiceTypeMapper
                    // only when one is present.
                    MenuBarModuleModel(
                        it.items.mapTo(ArrayList()) { item ->
                            HomeMenuBarItemModel(
                                item.title,
                                item.badge ?: 0,
                                item.icon?.let { icon -> ServiceTypeMapper.mapIcon(icon) },
                                item.link
                            )
                        }
                    )
                }

                is BalanceListModuleResp -> {
                    // Each item passes through a BalanceResponseMapper reached by two casts;
                    // either cast throws if the object has a different type.
                    val balanceList = it.items.mapTo(ArrayList()) {
                        ((mappers.b as ListMapper).itemMapper as BalanceResponseMapper).map(it)
                    }

                    BalanceListModuleModel(balanceList)
                }

                is BalanceModuleResp -> {
                    val data = it.data
                    val permissions = data.permissions
                    val messages = data.messages
                    // A missing permissions block means deposit, withdraw and transfer are all
                    // false. The messages object is read without a null check.
                    val model = BalanceDataModel(
                        data.balance,
                        permissions?.deposit ?: false,
                        permissions?.withdraw ?: false,
                        permissions?.transfer ?: false,
                        messages.deposit,
                        messages.withdraw,
                        messages.transfer,
                        data.description
                    )

                    BalanceModuleModel(model)
                }

                is TaxesModuleResp -> {
                    // A missing title becomes an empty string, and the value is passed through
                    // unchanged.
                    val model = TaxesModuleModel(
                        it.title ?: "",
                        it.value
                    )

                    model
                }

                is BannerListModuleResp -> {
                    // A banner with no delay gets 5: delay null gives 5, and delay 3 stays 3.
                    val items = it.items.mapTo(ArrayList()) { item ->
                        BannerItemModel(
                            item.content, item.url, item.delay ?: 5
                        )
                    }

                    BannerListModuleModel(items)
                }

                is TaxiSystemBannerModuleResp -> {
                    SystemBannerModuleModel(
                        it.content,
                        it.url,
                        it.analyticsId
                    )
                }

                is ActivityHistoryModuleResp -> {
                    // Items that the mapper turns into null are skipped, so the list can be
                    // shorter than it.items. The rest keep their original order.
                    val items = ArrayList<ApplicationModel>().apply {
                        it.items.forEach { item ->
                            ((mappers.g as ApplicationsWrapperMapper).mapper as ApplicationRespMapper)
                                .map(item)?.let { model ->
                                    add(model as ApplicationModel)
                                }
                        }
                    }

                    // The nextCursor from the response is passed through unchanged.
                    ActivityHistoryModuleModel(
                        items,
                        it.nextCursor
                    )
                }

                is CompetitionModuleResp -> {
                    val buttonModel = ButtonModel(
                        it.button.text,
                        it.button.deepLink
                    )

                    CompetitionModuleModel(
                        it.title,
                        it.icon,
                        buttonModel
                    )
                }

                else -> error("Unknown module type: ${it.type}")
            }
        }
    }
}
