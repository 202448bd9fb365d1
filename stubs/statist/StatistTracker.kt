// Stand-in for the ru.tinkoff statist analytics SDK's tracker (not served by the registry; the SDK would upload
// over its own HTTP client): it keeps the user properties it is given and hands each event, with the device's
// fields and those properties, to its event sink.
package statist

import analytics2.DeviceInfo
import analytics2.EventSink
import analytics2.TrackerSink
import android.app.Application
import okhttp3.OkHttpClient

/** The statist tracker the analytics hub sends events and user properties to (SwitchingProvider bindings 1 and 2). */
class StatistTracker(
    @Suppress("unused") private val application: Application,
    private val eventSink: sinks.EventSink,
    @Suppress("unused") private val stateReducer: Any,
    @Suppress("unused") private val httpClientBuilder: OkHttpClient.Builder,
    private val deviceInfo: DeviceInfo,
) : EventSink, TrackerSink {
    private val userProperties = LinkedHashMap<String, Any?>()

    override fun setValue(key: String, value: Any?) {
        synchronized(userProperties) { userProperties[key] = value }
    }

    override fun setParameter(key: String, value: Any?) = setValue(key, value)

    override fun send(name: String, params: MutableMap<Any?, Any?>) {
        val event = LinkedHashMap<Any?, Any?>()
        event["manufacturer"] = deviceInfo.manufacturer
        event["model"] = deviceInfo.model
        event["os"] = deviceInfo.osRelease
        synchronized(userProperties) { event.putAll(userProperties) }
        event.putAll(params)
        eventSink.send(name, event)
    }
}
