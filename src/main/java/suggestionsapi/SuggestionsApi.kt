/*
 * Declares the two POST calls of the address-suggestion service, both answered with a list of
 * suggestions.
 */
package suggestionsapi

import retrofit2.http.Body
import retrofit2.http.POST
import ru.zalsavel.feature_dadata.data.model.AddressByCoordinatesReq
import ru.zalsavel.feature_dadata.data.model.AddressSuggestionsReq
import ru.zalsavel.feature_dadata.data.model.AddressSuggestionsResp

/** The address-suggestion service (base URL in AppComponent.provideSuggestionsInteractor). */
internal interface SuggestionsApi {
    /**
     * Returns suggestions for typed text within the bounds the request sets.
     */
    @POST("suggest/address")
    suspend fun suggestAddresses(@Body request: AddressSuggestionsReq): AddressSuggestionsResp

    /**
     * Returns addresses found at a latitude and longitude.
     */
    @POST("geolocate/address")
    suspend fun addressesByCoordinates(@Body request: AddressByCoordinatesReq): AddressSuggestionsResp
}
