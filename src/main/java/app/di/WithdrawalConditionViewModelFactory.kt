package app.di

import androidx.core.os.BundleCompat
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.flow.WithdrawalConditionViewModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawalCondition

/**
 * The withdrawal limits and commissions sheet's view-model factory (WithdrawalConditionFragment.viewModelFactory):
 * the view model shows the condition that the withdrawal screen passes as the argument "withdrawalCondition".
 */
class WithdrawalConditionViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = extras[DEFAULT_ARGS_KEY]
            ?: throw IllegalArgumentException("The conditions sheet needs its withdrawalCondition argument")
        val condition = requireNotNull(BundleCompat.getParcelable(args, "withdrawalCondition", WithdrawalCondition::class.java)) {
            "No withdrawalCondition argument"
        }
        return modelClass.cast(WithdrawalConditionViewModel(condition))!!
    }
}
