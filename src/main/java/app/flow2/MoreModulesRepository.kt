/*
 * Loads the more-modules response from the API and turns each module response into one or more
 * ModuleModel entries, keeping the response order. Most subtypes map to exactly one model, with a
 * null title replaced by an empty string. An additional-items response expands into one model per
 * item. The repository's localSource exposes the store that ModulesCollectLambda hands to the
 * retry wrapper.
 */
package app.flow2

import ru.zalsavel.feature_more_impl.data.model.module.MoreModule
import app.more.MoreModulesApi
import app.profile.menu.AdditionalItem
import app.viewmodel.OtpConfirmationHost
import moremodulesmapping.MoreModulesMapper
import modules.AdditionalModuleModel
import modules.ContactsModuleModel
import modules.FeedbackSupportModuleModel
import modules.LegalFormModuleModel
import modules.ModuleLegalFormModel
import modules.ModuleModel
import modules.ProfileModuleModel
import modules.RequisitesModuleModel
import modules.TechnicalSupportModuleModel
import ru.zalsavel.feature_more_impl.data.model.module.AdditionalModuleResp
import ru.zalsavel.feature_more_impl.data.model.module.ContactsModuleResp
import ru.zalsavel.feature_more_impl.data.model.module.FeedbackSupportModuleResp
import ru.zalsavel.feature_more_impl.data.model.module.LegalFormModuleResp
import ru.zalsavel.feature_more_impl.data.model.module.ProfileModuleResp
import ru.zalsavel.feature_more_impl.data.model.module.RequisitesModuleResp
import ru.zalsavel.feature_more_impl.data.model.module.TechnicalSupportModuleResp

/**
 * mapper and localSource are kept as public properties; fetchModules itself only calls api.
 */
class MoreModulesRepository(val api: MoreModulesApi,
							val mapper: MoreModulesMapper,
							val localSource: OtpConfirmationHost) : SuspendMarker {

    /**
     * The when inside the flatMap is used as a value and has no else branch, so it must cover
     * every MoreModule subtype. Adding a subtype means adding a branch here, or the build fails.
     */
    suspend fun fetchModules(): List<ModuleModel> {
        // data!! throws a NullPointerException when the response carries no data, and null entries
        // in modules are dropped before mapping. For example, modules [Profile, null, Additional
        // with 3 items] yields 4 models: one ProfileModuleModel and then three
        // AdditionalModuleModel. An AdditionalModuleResp with no items adds nothing.
        return api.getMoreModules().data!!.modules
                .filterNotNull()
                .flatMap { moduleResp: MoreModule ->
                    when (moduleResp) {
                        is FeedbackSupportModuleResp -> listOf(
                                FeedbackSupportModuleModel(
                                        moduleResp.title ?: "",
                                        moduleResp.isActive,
                                        moduleResp.link))
                        is LegalFormModuleResp -> listOf(LegalFormModuleModel(
                                moduleResp.title ?: "",
                                moduleResp.isActive,
                                ModuleLegalFormModel(
                                        moduleResp.legalForm.value,
                                        moduleResp.legalForm.title ?: "")))
                        is ProfileModuleResp -> listOf(ProfileModuleModel(
                                moduleResp.title ?: "",
                                moduleResp.isActive,
                                moduleResp.canEdit))
                        is RequisitesModuleResp -> listOf(RequisitesModuleModel(moduleResp.title
                                ?: "", moduleResp.isActive))
                        is ContactsModuleResp -> listOf(ContactsModuleModel(moduleResp.title
                                ?: "", moduleResp.isActive))
                        is AdditionalModuleResp -> moduleResp.items.map { item ->
                            AdditionalModuleModel(item.title, AdditionalItem(item.link))
                        }
                        is TechnicalSupportModuleResp -> listOf(TechnicalSupportModuleModel(moduleResp.title
                                ?: "", moduleResp.isActive))
                    }
                }
    }
}
