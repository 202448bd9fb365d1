package facadeanalytics

import analytics2.ActionHandler
import analytics2.EventFactory
import zd.EventParameterSetter

/**
 * The four steps of the statist analytics as the features call them: createEvent(name, value) starts an
 * event with empty parameters, addParameter(event, key, value) sets one, eventConsumer(event) sends it
 * through the dispatcher to every sink, and mutateProperty(key, value, name, primary) sets a user property
 * on the trackers (primary: a value, else a parameter).
 */
open class FacadeEventTracker(
    @JvmField val eventConsumer: Function1<Any?, Any?>,
    val mutateProperty: Function4<String, Any?, String?, Boolean, Any?>,
) {
    @JvmField val createEvent: Function2<String, Any?, Any?> = EventFactory.CREATOR

    @JvmField val addParameter: EventParameterSetter = EventParameterSetter(ActionHandler.EVENT_PARAM)
}
