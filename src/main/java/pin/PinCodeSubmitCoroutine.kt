package pin

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContainerProvider

class PinCodeSubmitCoroutine(
    val pinCode: String,
    val pinStore: OtpViewModel,
) : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(container: ContainerProvider) {
        // The entered code is reduced into state on every call, including short and empty codes.
        // (the pin-create case of StateReducer: title and subtitle kept, delete enabled for a non-empty pin)
        container.reduce<PinCreateState> { PinCreateState.copy(state, null, null, pinCode, pinCode.length > 0, 3) }

        // Only a complete four-digit code is submitted.
        if (this.pinCode.length != 4) {
            return
        }
        if (this.pinStore.code.length == 0) {
            // First entry: report it and remember the code until it is repeated.
            val tracker = this.pinStore.analytics.eventBundle
            val event = tracker.createEvent("pin.creation.codeEntered", null)
            tracker.addParameter(event, "__project", "sampleapp.feature.authorization")
            tracker.addParameter(event, "__version", 2)
            tracker.addParameter(event, "__codegen_version", "0.0.1")
            tracker.eventConsumer(event)
            this.pinStore.code = this.pinCode
            container.reduce(PinCreateRepeatReducer.INSTANCE)
        } else {
            // A repeated entry equal to the stored code is submitted; any other repeated entry
            // goes to submitMismatched.
            val matched = this.pinStore.code == this.pinCode
            if (matched) {
                OtpViewModel.submitMatched(this.pinStore, container, this.pinCode)
            } else {
                OtpViewModel.submitMismatched(this.pinStore, container)
            }
        }
    }
}
