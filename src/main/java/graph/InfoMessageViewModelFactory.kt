package graph

import androidx.core.os.BundleCompat
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.infomessage.InfoMessageViewModel
import app.install.ContextHolder
import app.sync4.RequisitesSource
import ru.zalsavel.core.presentation.model.InfoMessageModel

/**
 * Builds the info message screen's view model over the requisites source the screen's component hands in; the
 * screen's "infoMessage" argument (required) is the message it shows.
 */
class InfoMessageViewModelFactory(
    private val requisitesSource: RequisitesSource,
    private val appInfo: ContextHolder,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = requireNotNull(extras[DEFAULT_ARGS_KEY]) { "infoMessage must exist" }
        val message = requireNotNull(BundleCompat.getParcelable(args, "infoMessage", InfoMessageModel::class.java)) {
            "infoMessage must exist"
        }
        return InfoMessageViewModel(message, requisitesSource, appInfo) as T
    }
}
