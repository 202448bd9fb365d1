/*
 * Retrofit endpoint that sends a DELETE to wallet/receipts/{id} with an annulment reason body.
 * hasBody is set because Retrofit's plain @DELETE rejects a body.
 */
package app.wallet.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Path
import ru.zalsavel.features.main.tabs.more.data.entity.AnnulReceiptReasonReq

interface WalletReceiptApi {

    @HTTP(method = "DELETE", path = "wallet/receipts/{id}", hasBody = true)
    suspend fun deleteReceipt(
        @Path("id") applicationId: Long,
        @Body annulReceiptReasonReq: AnnulReceiptReasonReq
    ): Response<Unit>

}
