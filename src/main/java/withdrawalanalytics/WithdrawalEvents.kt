package withdrawalanalytics

import app.push6.RuStoreHostInfoProvider
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType

/**
 * Sends "withdrawal.withdraw.succeeded", or "withdrawal.withdraw.failed" with the [error] the screen shows, with
 * the requisite's type and the amount, each parameter added before the event goes to the consumer.
 */
fun WithdrawalTracker.onWithdraw(requisiteType: RequisiteType, amount: Double, error: String?) {
    val event = createEvent.invoke(if (error == null) "withdrawal.withdraw.succeeded" else "withdrawal.withdraw.failed", null)
    addParameter.invoke(event, "__project", "zalsavel.feature.withdrawal")
    addParameter.invoke(event, "requisiteType", RuStoreHostInfoProvider.toAnalyticsType(requisiteType).name.lowercase())
    addParameter.invoke(event, "amount", amount)
    if (error != null) addParameter.invoke(event, "error", error)
    addParameter.invoke(event, "__version", 2)
    addParameter.invoke(event, "__codegen_version", "0.0.1")
    eventConsumer.invoke(event)
}
