package events

import androidx.lifecycle.MutableLiveData

/**
 * One stream of a screen's events (errors, messages, navigation, retries) as its view model posts them: [post] may
 * be called from any thread, and the screen observes [liveData].
 */
class LiveDataWrapper<T> {
    @JvmField
    val liveData = MutableLiveData<T>()

    fun post(value: T) {
        liveData.postValue(value)
    }
}
