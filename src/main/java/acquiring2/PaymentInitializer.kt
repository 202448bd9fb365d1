/*
 * Starts a payment by sending order id, public id and amount to the acquiring API, then wraps the
 * returned payment URL in a model.
 */
package acquiring2

import java.math.BigDecimal
import acquiringapi.AcquiringApi
import acquiring.AcquiringInitPaymentModel
import app.holder.MultiRoleHolder
import ru.zalsavel.feature_acquiring_impl.data.model.AcquiringInitPaymentReq

class PaymentInitializer(
    private val context: MultiRoleHolder,
    private val orderId: Long,
    private val publicId: Long,
    private val amount: BigDecimal,
) {
    suspend operator fun invoke(): AcquiringInitPaymentModel {
        // The cast throws ClassCastException if primary is not an AcquiringApi.
        val response = (context.primary as AcquiringApi).initPayment(
            AcquiringInitPaymentReq(
                orderId,
                publicId,
                amount
            )
        )

        // Only paymentUrl is kept from the response.
        return AcquiringInitPaymentModel(response.data.paymentUrl)
    }
}
