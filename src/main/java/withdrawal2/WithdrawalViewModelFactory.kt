package withdrawal2

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import requisites.data.RequisitesRepositoryImpl
import ru.zalsavel.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import withdrawal.WithdrawalRepository

/**
 * Builds the withdrawal view model from the screen's arguments: withdrawalSource (required: the balance the
 * money leaves), with the withdrawal and requisites repositories the app component hands in.
 */
class WithdrawalViewModelFactory(
    private val withdrawalRepository: WithdrawalRepository,
    private val requisitesRepository: RequisitesRepositoryImpl,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = requireNotNull(extras[DEFAULT_ARGS_KEY]) { "withdrawalSource can not be null" }
        @Suppress("DEPRECATION")
        val source = requireNotNull(args.getParcelable<WithdrawalSourceModel>("withdrawalSource")) { "withdrawalSource can not be null" }
        return WithdrawalViewModel(source, withdrawalRepository, requisitesRepository) as T
    }
}
