package app.replenishment

import acquiring.AcquiringInitPaymentModel
import acquiring.AcquiringTerminalInfoModel
import acquiring2.NotificationLoader
import acquiring2.PaymentInitializer
import acquiring2.TerminalInfoLoader
import app.competition.ReplenishmentMappersKt
import app.holder.MultiRoleHolder
import app.transfer.ServiceWrapper
import app.transfer.TransferPreviewAction
import balancedata.BalanceRepository
import circuitbreaker.AgreementRepository
import domain.result.Result
import java.math.BigDecimal
import replenishment.ReplenishmentFailureLogger
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel
import ru.zalsavel.feature_replenishment_impl.analytics.ReplenishmentAnalytics
import ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource
import ru.zalsavel.feature_withdrawal_api.domain.model.LimitsModel
import withdrawalapi.WithdrawalApi
import mappers.ServiceTypeMapper as SourceConverter

/*
 * The requests of the top-up screen (ReplenishmentViewModel), on the repositories its factory
 * (app.base.ViewModelFactory) hands in, in the order it hands them in:
 * - the balances' executor (AppComponent.newPaymentApi, over balancedata.BalanceRepository);
 * - the limits' executor (over the withdrawal API, whose limits are the source balance's);
 * - the fare executor (over ServiceWrapper(TransferApi): the transfer preview and the transfer);
 * - the card top-up executor (over the acquiring MultiRoleHolder: terminal, payment, notification).
 */

/** All balances of the current company, the candidate sources of a transfer. */
internal suspend fun AgreementRepository.getBalances(): Result<List<BalanceModel>> =
    request { (api as BalanceRepository).getBalances() }

/** The per-request limits of the source balance [balanceId]. */
internal suspend fun AgreementRepository.getLimits(balanceId: Long): Result<LimitsModel> =
    request {
        val limits = (api as WithdrawalApi).getLimits(balanceId).data
        LimitsModel(limits.maxDay, limits.maxRequest, limits.minBalance, limits.minRequest)
    }

/** The amount that a transfer of [amount] from [sourceId] puts on [targetId] (the server's preview). */
internal suspend fun AgreementRepository.calculateAmount(sourceId: Long, targetId: Long, amount: BigDecimal): Result<BigDecimal> =
    request { TransferPreviewAction(api as ServiceWrapper, sourceId, targetId, amount)() }

/** The card payment terminal (its id is the account a card payment is made on); no terminal fails. */
internal suspend fun AgreementRepository.getAcquiringAccount(): Result<AcquiringTerminalInfoModel> =
    request { TerminalInfoLoader(api as MultiRoleHolder)() ?: error("no acquiring terminal") }

/** Starts a card payment of [amount] to the balance [balanceId] on the terminal [terminalId]. */
internal suspend fun AgreementRepository.createPayment(terminalId: Long, balanceId: Long, amount: BigDecimal): Result<AcquiringInitPaymentModel> =
    request { PaymentInitializer(api as MultiRoleHolder, terminalId, balanceId, amount)() }

/**
 * The text the card top-up shows beside its amount (the acquiring notification, markup the
 * screen renders as plain text).
 */
internal suspend fun AgreementRepository.getCurrency(): Result<String> =
    request { NotificationLoader(api as MultiRoleHolder)() }

/** Whether card top-up is available: the server has a terminal for the driver (404 means none). */
internal suspend fun AgreementRepository.checkAcquiringAvailability(): Result<Boolean> =
    request { TerminalInfoLoader(api as MultiRoleHolder)() != null }

/** The terminal's id, the account the card payment is made on. */
internal val AcquiringTerminalInfoModel.id: Long get() = terminalId

/** The analytics value of a top-up source. */
internal fun ReplenishmentMappersKt.map(source: ReplenishmentSource): ReplenishmentAnalytics.ReplenishmentSource =
    ReplenishmentMappersKt.toAnalyticsSource(source)

/**
 * Sends one "replenishment.replenish.succeeded" event with the source and the amount, in the form
 * [ReplenishmentFailureLogger.logFailure] sends the failed one.
 */
internal fun ReplenishmentFailureLogger.onReplenishSucceeded(source: ReplenishmentAnalytics.ReplenishmentSource, amount: Double) {
    val serviceSource = SourceConverter.toServiceSource(source)
    val hooks = analyticsDeps
    val event = hooks.createEvent.invoke("replenishment.replenish.succeeded", null)
    hooks.addParameter.invoke(event, "__project", "zalsavel.feature.replenishment")
    hooks.addParameter.invoke(event, "source", serviceSource.`getValue$zalsavel_feature_replenishment`())
    hooks.addParameter.invoke(event, "amount", amount)
    hooks.addParameter.invoke(event, "__version", 2)
    hooks.addParameter.invoke(event, "__codegen_version", "0.0.1")
    hooks.eventConsumer.invoke(event)
}

/** A failed card payment's event, as the acquiring result reads it: the payment's [rrn] (if any) as its error text. */
internal fun ReplenishmentFailureLogger.track(source: ReplenishmentAnalytics.ReplenishmentSource, amountValue: Double, rrn: String) =
    logFailure(source, amountValue, rrn)

/** A failed transfer's event (ReplenishResultLambda): the source, the amount and the text shown about it. */
internal fun ReplenishmentFailureLogger.trackFailure(source: ReplenishmentAnalytics.ReplenishmentSource, amount: Double, message: String) =
    logFailure(source, amount, message)
