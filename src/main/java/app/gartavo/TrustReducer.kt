/*
 * Four reducers, each copying the current state with only its loading state changed: the start
 * reducers mark which request is running (APPROVING or REJECTING), and both end reducers put it
 * back to NONE.
 */
package app.gartavo

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.zalsavel.feature_devices_impl.presentation.trusting.`DeviceTrustingState$LoadingState`

/** The device trust screen's loading state around the approve and reject requests (NONE frees both buttons). */
internal object TrustReducer {
    /**
     * Marks an approve request as running; approveEnd puts it back to NONE.
     */
    val approveStart: SimpleContext<DeviceTrustingState>.() -> DeviceTrustingState =
        { DeviceTrustingState.copyWithLoadingState(state, `DeviceTrustingState$LoadingState`.APPROVING) }
    val approveEnd: SimpleContext<DeviceTrustingState>.() -> DeviceTrustingState =
        { DeviceTrustingState.copyWithLoadingState(state, `DeviceTrustingState$LoadingState`.NONE) }
    /**
     * Marks a reject request as running; rejectEnd puts it back to NONE.
     */
    val rejectStart: SimpleContext<DeviceTrustingState>.() -> DeviceTrustingState =
        { DeviceTrustingState.copyWithLoadingState(state, `DeviceTrustingState$LoadingState`.REJECTING) }
    val rejectEnd: SimpleContext<DeviceTrustingState>.() -> DeviceTrustingState =
        { DeviceTrustingState.copyWithLoadingState(state, `DeviceTrustingState$LoadingState`.NONE) }
}
