/*
 * Builds a ProfileComponent for support-desk tests from a desk data source and preferences the
 * caller supplies. A profile repository is created with its cache already holding a fixed driver
 * profile, and a push token API is added beside it. Both are created over one Retrofit instance.
 */
package testing

import abilitiesmapping.AbilitiesMapper
import app.beltevan.ProfileRepository
import app.dalvolio.DalvolioPreferences
import app.model.profile.LegalFormModel
import app.model.profile.ProfileModel
import app.profile3.ProfileComponent
import app.reducers.TechSupportDataSource
import app.ticket.cache.CacheRegistry
import app.ticket.mapping.TicketHolder
import app.ticket.mapping.TicketTopicMapper
import brisabex.OrderSelected
import brisabex.ProfileMapper
import com.squareup.moshi.Moshi
import dalvolio.DalvolioApi
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import profileapi.ProfileApi
import push.tokens.PushTokenApi

/** The support desk's component over [desk] (as ProvidersModule.buildStorageService builds it) for the driver's kept profile. */
fun supportComponent(desk: TechSupportDataSource, prefs: DalvolioPreferences): ProfileComponent {
    // One Retrofit instance creates the profile, push token and related APIs, so all of them share
    // this base URL.
    val wallet = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://wallet-api.example/")
    val profiles = ProfileRepository(wallet.create(ProfileApi::class.java), ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()), CacheRegistry())
    // The profile is put in the cache before the component is built, so it is already there when
    // the component reads it.
    profiles.profileCache.cache.setValue(
        ProfileModel(301, "ivan@example.ru", "Иван", null, "Петров", LegalFormModel(1, "Физическое лицо", false), "", "+7 900 111-22-33", false, null, null)
    )
    // The push token API gets its own CacheRegistry, separate from the profile repository's.
    return ProfileComponent(desk, PushTokenApi(CacheRegistry(), wallet.create(DalvolioApi::class.java), TicketHolder(TicketTopicMapper())), profiles, prefs)
}
