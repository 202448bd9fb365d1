package main

import android.net.Uri
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** MainActivity's view model: the URIs its root graph is to follow, and the time of the user's last interaction. */
class MainViewModel : ViewModel() {

    private val uris = MutableSharedFlow<Uri>(extraBufferCapacity = 16)

    val uriProcessorResults: SharedFlow<Uri> = uris.asSharedFlow()

    /** Elapsed-realtime milliseconds of the last touch or key event. */
    var currentStateTimestamp: Long = SystemClock.elapsedRealtime()
        private set

    fun process(uri: Uri) {
        uris.tryEmit(uri)
    }

    fun updateCurrentStateTimestamp() {
        currentStateTimestamp = SystemClock.elapsedRealtime()
    }
}
