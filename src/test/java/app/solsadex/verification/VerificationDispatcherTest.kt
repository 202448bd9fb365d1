/*
 * Checks the state steps of VerificationDispatcher one by one. Each step is invoked on a
 * SimpleContext holding a SolsaDexVerificationState and must return the next state, with the three
 * flags read in order as torch, preview and sending.
 */
package app.solsadex.verification

import org.junit.Assert.assertEquals
import org.junit.Test
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** The time-sheet photo screen's state steps: torch, shot preview, sending. */
class VerificationDispatcherTest {

    /**
     * invoke returns Any, so the result is cast back; a step that returned another type would fail
     * here.
     */
    private fun VerificationDispatcher.on(state: SolsaDexVerificationState) =
        invoke(SimpleContext(state)) as SolsaDexVerificationState

    @Test
    fun torchFlipsWithoutTouchingPreviewOrSending() {
        val live = SolsaDexVerificationState(false, false, false)

        val lit = VerificationDispatcher.torchToggler.on(live)
        assertEquals(SolsaDexVerificationState(true, false, false), lit)
        // Toggling twice gives back a state equal to the starting one.
        assertEquals(live, VerificationDispatcher.torchToggler.on(lit))
    }

    @Test
    fun shotPreviewThenSendThenReshootKeepsTheTorch() {
        val shot = VerificationDispatcher.previewShower.on(SolsaDexVerificationState(true, false, false))
        assertEquals(SolsaDexVerificationState(true, true, false), shot)

        val sending = VerificationDispatcher.sendingStarter.on(shot)
        assertEquals(SolsaDexVerificationState(true, true, true), sending)
        // sendingFinisher undoes only the sending flag, leaving the preview state.
        assertEquals(shot, VerificationDispatcher.sendingFinisher.on(sending))

        // previewHider applied to a sending state clears both preview and sending but leaves the
        // torch on.
        assertEquals(SolsaDexVerificationState(true, false, false), VerificationDispatcher.previewHider.on(sending))
    }
}
