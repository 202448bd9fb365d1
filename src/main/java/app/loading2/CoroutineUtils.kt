package app.loading2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The More screen's loaders run their parallel and follow-up work in the view model's scope. */
object CoroutineUtils {
    fun scope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    fun launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job = viewModel.viewModelScope.launch(block = block)
}
