package acquiringapi

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.zalsavel.core.data.entity.Data
import ru.zalsavel.core.data.entity.Item
import ru.zalsavel.feature_acquiring_impl.data.model.AcquiringInitPaymentReq
import ru.zalsavel.feature_acquiring_impl.data.model.AcquiringInitPaymentResp
import ru.zalsavel.feature_acquiring_impl.data.model.AcquiringNotificationResp
import ru.zalsavel.feature_acquiring_impl.data.model.AcquiringTerminalInfoResp

/**
 * Card top-up (acquiring) endpoints of the wallet. A 404 on the terminal means card top-up is not
 * available for the driver.
 */
interface AcquiringApi {

    @GET("wallet/acquiring/terminal")
    suspend fun terminalInfo(): Item<AcquiringTerminalInfoResp>

    @POST("wallet/acquiring/payments")
    suspend fun initPayment(@Body request: AcquiringInitPaymentReq): Data<AcquiringInitPaymentResp>

    @GET("wallet/acquiring/notification")
    suspend fun notification(): Data<AcquiringNotificationResp>
}
