package acquiringstate

import acquiring.AcquiringTerminalInfoModel
import loading.RequestState

/**
 * Keeps the acquiring terminal for the app's lifetime; null once loaded means there is no terminal.
 */
class StateHolder {
    val state = RequestState<AcquiringTerminalInfoModel?>()
}
