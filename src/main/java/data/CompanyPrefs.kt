package data

import android.content.Context
import android.content.SharedPreferences
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel

/**
 * The chosen company kept on the device: its id ([selectedCompanyId], 0 = none chosen; app.settings.AppPrefs'
 * companyId) and the company itself, in the app preferences ("Prefs"), which a logout
 * wipes.
 */
class CompanyPrefs(private val prefs: SharedPreferences) {

    constructor(context: Context) : this(context.getSharedPreferences("Prefs", Context.MODE_PRIVATE))

    var selectedCompanyId: Long
        get() = prefs.getLong(KEY_ID, 0L)
        set(value) = prefs.edit().putLong(KEY_ID, value).apply()

    /** The saved company; null until one is saved. */
    var company: CompanyModel?
        get() = if (!prefs.contains(KEY_COMPANY_ID)) null else CompanyModel(
            prefs.getLong(KEY_COMPANY_ID, 0L),
            prefs.getString(KEY_TITLE, "").orEmpty(),
            CompanyModel.CompanyTypeModel(prefs.getString(KEY_TYPE, "").orEmpty()),
            prefs.getBoolean(KEY_ANONYMOUS, false),
        )
        set(value) {
            val editor = prefs.edit()
            if (value == null) {
                editor.remove(KEY_COMPANY_ID).remove(KEY_TITLE).remove(KEY_TYPE).remove(KEY_ANONYMOUS)
            } else {
                editor.putLong(KEY_COMPANY_ID, value.id)
                    .putString(KEY_TITLE, value.title)
                    .putString(KEY_TYPE, value.companyType.title)
                    .putBoolean(KEY_ANONYMOUS, value.isAnonymCompany)
            }
            editor.apply()
        }

    private companion object {
        const val KEY_ID = "companyId"
        const val KEY_COMPANY_ID = "company_id"
        const val KEY_TITLE = "company_title"
        const val KEY_TYPE = "company_type"
        const val KEY_ANONYMOUS = "company_is_anonymous"
    }
}
