package withdrawal

import app.events2.WithdrawalDeps
import app.network.ApiCallExecutor
import banner.BannerResult
import domain.result.Result
import java.math.BigDecimal
import mapping.ServiceTypeMapper
import retrofit2.Response
import ru.zalsavel.feature_withdrawal_api.domain.model.LimitsModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawalPreviewModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawalSettingsModel
import withdrawalmapping.WithdrawalMapper

/**
 * The withdrawal data: fee previews, the withdrawal itself, its settings, limits and notice. The DI
 * sets every field (api and limitMapper included) right after construction.
 */
class WithdrawalRepository() : WithdrawalDeps() {
    lateinit var requestMapper: WithdrawalMapper
    lateinit var responseMapper: WithdrawalMapper
    lateinit var typeMapper: ServiceTypeMapper

    /** The withdrawal's analytics, which SwitchingProvider binding 58 builds the repository with. */
    var tracker: withdrawalanalytics.WithdrawalTracker? = null

    /** The form SwitchingProvider binding 58 builds: the analytics and the one mapper for requests and answers. */
    constructor(tracker: withdrawalanalytics.WithdrawalTracker, mapper: WithdrawalMapper) : this() {
        this.tracker = tracker
        requestMapper = mapper
        responseMapper = mapper
    }

    /** The fee for [amountKop] kopecks; a null [accountId] means the main balance. */
    suspend fun getPreview(accountId: Long?, amountKop: Long, maxAvailableAmount: BigDecimal): WithdrawalPreviewModel =
        WithdrawalPreviewLoader(this)(accountId, amountKop, maxAvailableAmount)

    suspend fun createWithdrawal(accountId: Long?, amountKop: Long, feeKop: BigDecimal): Response<Unit> =
        WithdrawalSubmitter(this)(accountId, amountKop, feeKop)

    /**
     * The withdrawal of [amount] rubles from [accountId] (null: the main balance) as a Result: the answer, or the
     * refusal, lost connection or failure it maps to. The API takes no requisite (the company's is paid to, so
     * [requisiteId] isn't sent) but the fee, which the server's preview of the amount gives.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun submitWithdrawal(accountId: Long?, requisiteId: Long, amount: BigDecimal): Result<Response<Unit>> {
        val amountKop = amount.movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).longValueExact()
        return object : ApiCallExecutor() {}.execute {
            createWithdrawal(accountId, amountKop, getPreview(accountId, amountKop, amount).commission)
        }
    }

    suspend fun getSettings(maxAvailableAmount: Long, initialMax: Long): WithdrawalSettingsModel =
        WithdrawalSettingsLoader(this)(maxAvailableAmount, initialMax)

    suspend fun getLimits(accountId: Long): LimitsModel = LimitsLoader(this)(accountId)

    suspend fun getBanner(): BannerResult = BannerLoader(this)()
}
