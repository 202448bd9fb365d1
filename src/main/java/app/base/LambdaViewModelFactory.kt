/*
 * Lets ViewModelProvider create a view model from a lambda; the requested class is ignored and the
 * lambda's result is cast unchecked.
 */
package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LambdaViewModelFactory(private val creator: () -> Any) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return creator.invoke() as T
    }
}
