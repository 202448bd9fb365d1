package factory

import acquiring.flow.AcquiringViewModel
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Inject

/**
 * Builds the payment form's view model from the fragment's "acquiring" argument (the form URL),
 * which is required.
 */
class AcquiringViewModelFactory @Inject constructor() : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val url = extras[DEFAULT_ARGS_KEY]?.getString("acquiring")
        requireNotNull(url) { "acquiring can not be null" }
        return AcquiringViewModel(url) as T
    }
}
