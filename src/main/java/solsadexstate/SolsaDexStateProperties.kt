package solsadexstate

import app.solsadex.verification.SolsaDexVerificationState

/** The watched parts of the timesheet photo screen's state, as the screen reads them. */
object TorchEnabledProperty : (SolsaDexVerificationState) -> Boolean {
    override fun invoke(state: SolsaDexVerificationState): Boolean = state.isTorchEnabled
}

object PreviewVisibleProperty : (SolsaDexVerificationState) -> Boolean {
    override fun invoke(state: SolsaDexVerificationState): Boolean = state.isPreviewVisible
}

object SendingProperty : (SolsaDexVerificationState) -> Boolean {
    override fun invoke(state: SolsaDexVerificationState): Boolean = state.isSending
}
