package graph

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.f2_2
import app.balance.BalanceViewModel
import app.coroutine.FunctionSet
import circuitbreaker.AgreementRepository
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel

/**
 * Builds the balance details view model from the screen's arguments: balanceId (required) and balance (the
 * card shown until the balance loads), with the repositories the app component hands in.
 */
class BalanceDetailsViewModelFactory(
    private val paymentRepository: AgreementRepository,
    private val functionSet: FunctionSet,
    private val applicationsRepository: AgreementRepository,
    private val itemMapper: f2_2,
    private val agreementRepository: AgreementRepository,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = requireNotNull(extras[DEFAULT_ARGS_KEY]) { "balanceId can not be null" }
        require(args.containsKey("balanceId")) { "balanceId can not be null" }
        @Suppress("DEPRECATION")
        val balance = args.getParcelable<BalanceModel>("balance")
        return BalanceViewModel(
            args.getLong("balanceId"), balance, paymentRepository, functionSet, applicationsRepository, itemMapper,
            agreementRepository,
        ) as T
    }
}
