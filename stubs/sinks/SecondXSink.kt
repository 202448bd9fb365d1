// Stand-in for the ru.tinkoff analytics kit (not served by the registry): one of the kit's event sinks that
// analytics2.AnalyticsFactories lists by analytics system; it has no backend here and logs what it is sent.
package sinks

import analytics2.EventSink
import timber.log.Timber

class SecondXSink : EventSink {
    override fun send(name: String, params: MutableMap<Any?, Any?>) {
        Timber.tag("SecondXSink").d("%s %s", name, params)
    }
}
