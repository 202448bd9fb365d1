/*
 * Loads a contractor's profile on the IO dispatcher and spreads it through app state: the legal
 * form goes into prefs, analytics identity is synced, the requisite cache is reset, a crash-report
 * key is set and the profile cache gets the value. The loaded profile is returned.
 */
package contractor.sync

import com.google.firebase.crashlytics.FirebaseCrashlytics as AnalyticsManager
import app.holder.MultiRoleHolder
import app.settings.AppPrefs
import app.beltevan.ProfileRepository
import app.model.profile.ProfileModel
import contractor.data.SyncContractorAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import requisites.RequisiteRepository as Attachment

internal suspend fun RequisitesInteractor.syncContractor(
    contractorId: Long,
): ProfileModel {
    val preferences: MultiRoleHolder = this.preferences
    
    // The action runs as the block on the IO dispatcher, and its result is cast, so a result other
    // than a ProfileModel throws before any state below changes.
    val contractor = withContext(
        Dispatchers.IO,
        SyncContractorAction(preferences, contractorId, null),
    ) as ProfileModel
    
    val config: AppPrefs = this.config
    config.legalForm = contractor.legalForm.title
    config.legalFormId = contractor.legalForm.id
    
    analyticsIdentityManager.sync()
    
    val filter = (requisiteRepo as Attachment)
    filter.cache.reset()
    
    val repo: ProfileRepository = this.profileRepo
    val total = AnalyticsManager.getInstance()
    total.setCustomKey("contractor_id", contractor.id.toString())
    repo.profileCache.cache.setValue(contractor)
    
    return contractor
}
