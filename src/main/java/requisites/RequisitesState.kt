package requisites

import listeners.CompleteListener

/** The completion listener PushAvailabilityChecker adds to its task: it keeps the task's last outcome. */
class RequisitesState : CompleteListener<Any?> {
    @Volatile
    var outcome: Result<Any?>? = null
        private set

    override fun onComplete(outcome: Result<Any?>) {
        this.outcome = outcome
    }
}
