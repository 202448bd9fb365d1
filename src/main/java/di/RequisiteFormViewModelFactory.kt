package di

import androidx.core.os.BundleCompat
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.beltevan.ProfileRepository
import app.competition.ReplenishmentMappersKt
import app.coroutine.FunctionSet
import app.sync4.RequisitesSource
import javax.inject.Inject
import requisite.form.RequisiteViewModel
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType

/**
 * Builds the requisite creation form's view model over what the form's component hands in: the requisites
 * source, the profile, the analytics trackers; the type of the requisite comes from the screen's
 * "requisiteType" argument, which it must carry.
 */
class RequisiteFormViewModelFactory @Inject constructor(
    private val requisitesSource: RequisitesSource,
    private val profileRepository: ProfileRepository,
    private val analyticsManager: FunctionSet,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = requireNotNull(extras[DEFAULT_ARGS_KEY]) { "Required value was null." }
        val type = requireNotNull(BundleCompat.getParcelable(args, "requisiteType", RequisiteType::class.java)) {
            "Required value was null."
        }
        return RequisiteViewModel(type, requisitesSource, profileRepository, analyticsManager, ReplenishmentMappersKt()) as T
    }
}
