/*
 * Turns a clicked list item into an action. MoreModuleItem types become navigation dispatches, a
 * ReloadSuspend run, or a UI action invoked on the main dispatcher; any other DiffItem is ignored.
 * Profile, Requisite, LegalForm, AppInfo2, FeedbackSupport and AdditionalItem match by type check.
 * Contacts and TechnicalSupport match by equality with their INSTANCE.
 */
package app.loading2

import analytics.track
import app.context.ContainerProvider
import app.listitems.MoreModuleItem
import app.profile.menu.AdditionalItem
import app.profile.menu.AppInfo2
import app.profile.menu.Contacts
import app.profile.menu.FeedbackSupport
import app.profile.menu.LegalForm
import app.profile.menu.Profile
import app.profile.menu.Requisite
import app.profile.menu.TechnicalSupport
import app.ui.diff.DiffItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import modules.FeedbackSupportModuleModel
import ru.zalsavel.feature_analytics.events.WorkerAnalyticsEvent

suspend fun ContainerProvider.SupportEventHandlerSuspend(source: DiffItem, viewModel: MainViewModel) {
    when (source) {
        is MoreModuleItem -> {
            when (source.type) {
                is Profile -> {
                    dispatch(NavigatedToProfile.INSTANCE)
                }
                Contacts.INSTANCE -> {
                    dispatch(NavigatedToContacts.INSTANCE)
                }
                is Requisite -> {
                    dispatch(NavigatedToRequisites.INSTANCE)
                }
                is LegalForm -> CoroutineUtils.launch(viewModel) { ReloadSuspend(viewModel) }
                is AppInfo2 -> {
                    dispatch(NavigatedToAppInfo.INSTANCE)
                }
                TechnicalSupport.INSTANCE -> {
                    dispatch(NavigatedToTechnicalSupport.INSTANCE)
                }
                is FeedbackSupport -> {
                    viewModel.analytics.track(WorkerAnalyticsEvent.SUPPORT_BUTTON_PRESSED)

                    // Takes the first item whose type is FeedbackSupport.INSTANCE; if none exists
                    // or it is not a FeedbackSupportModuleModel, module is null and is still
                    // passed on.
                    val module = viewModel.items.firstOrNull { it.type == FeedbackSupport.INSTANCE }
                            as? FeedbackSupportModuleModel
                    // The action runs on Dispatchers.Main, and this handler resumes only after it
                    // returns.
                    withContext(Dispatchers.Main) { CompanyInfoUpdate(viewModel, module, null).invoke(this, null) }
                }
                is AdditionalItem -> {
                    withContext(Dispatchers.Main) { ChooseCompanyAction(null, source, viewModel).invoke(this, null) }
                }
            }
        }

        else -> {}
    }
}
