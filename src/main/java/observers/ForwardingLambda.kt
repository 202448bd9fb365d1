package observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Kind 25: copies the source live data's current value into the target. */
class ForwardingLambda(
    private val target: MutableLiveData<Any?>,
    private val kind: Int,
    private val source: LiveData<*>
) : Runnable {
    override fun run() {
        check(kind == 25) { "Unknown lambda kind $kind" }
        target.value = source.value
    }
}
