package di

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.sync4.RequisitesSource
import javax.inject.Inject
import search.BanksSearchViewModel

/**
 * Builds the bank search's view model over the requisites source; whether the form asks for a fast-payment bank
 * comes from the screen's "shouldSearchFpsBanks" argument (absent: no).
 */
class BanksSearchViewModelFactory @Inject constructor(
    private val requisitesSource: RequisitesSource,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        BanksSearchViewModel(requisitesSource, extras[DEFAULT_ARGS_KEY]?.getBoolean("shouldSearchFpsBanks", false) ?: false) as T
}
