package app.confirmation

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// Ticks the resend timer down from 59 seconds to zero, one a second
suspend fun BaseOtpConfirmationViewModel.ResendCountdown() {
    val onFinish = { showResendButton() }
    val onTick = this::updateResendTimer
    // Inclusive range: 58, 57 and so on down to 0; 59 is emitted on start.
    val range = 58L downTo 0L
    val ticker = range
        .asFlow().onEach { delay(1_000) }
        .onStart { emit(59L) }

    // Zero shows the resend button instead of ticking, so 0 is never passed to updateResendTimer.
    ticker.collectLatest { seconds ->
        if (seconds == 0L) onFinish() else onTick(seconds)
    }
}
