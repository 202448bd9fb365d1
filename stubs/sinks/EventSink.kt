// Stand-in for the ru.tinkoff analytics kit (not served by the registry): the statist tracker's event sink
// (SwitchingProvider binding 2), on the app's context; with no backend here it logs each event it is sent.
package sinks

import android.content.Context
import timber.log.Timber

class EventSink(@Suppress("unused") private val context: Context) : analytics2.EventSink {
    override fun send(name: String, params: MutableMap<Any?, Any?>) {
        Timber.tag("StatistEventSink").d("%s %s", name, params)
    }
}
