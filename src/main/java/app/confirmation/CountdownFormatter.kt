/*
 * Formats a remaining second count as zero-padded minutes and seconds and hands the text to the
 * resend timer reducer.
 */
package app.confirmation

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContainerProvider

import java.util.concurrent.TimeUnit

suspend fun ContainerProvider.CountdownFormatter(
    remainingSeconds: Long,
    viewModel: BaseOtpConfirmationViewModel
) {
    // For 125 seconds this gives 2 minutes and 5 seconds, shown as 02:05.
    val minutes = TimeUnit.SECONDS.toMinutes(remainingSeconds) % 60
    val seconds = TimeUnit.SECONDS.toSeconds(remainingSeconds) % 60
    val timerFormat = String.format("%02d:%02d", minutes, seconds)
    this.reduce(ResendTimerReducer(viewModel, timerFormat))
}
