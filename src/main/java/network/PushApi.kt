package network

import retrofit2.http.GET
import ru.zalsavel.core.data.entity.DictionariesResp
import ru.zalsavel.core.data.entity.Item

/** The push source's API on the main Retrofit binding, created by AppComponent.createPushNetwork. */
interface PushApi {

    /**
     * The app's dictionaries (the reasons a receipt can be annulled for, the SBP banks), as
     * app.orders.cancel.CancelReasonsFetch reads them; the path is inferred, as no file names it.
     */
    @GET("wallet/dictionaries")
    suspend fun fetchDictionaries(): Item<DictionariesResp>
}
