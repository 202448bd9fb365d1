package account

import analytics2.ActionHandler
import analytics2.EventFactory

/**
 * The analytics of the signed-in session that session.SessionHolder hands to the interactors (the companies
 * interactor's "companies.selected" event and companyId user property): createEvent(name, value) starts an
 * event, addParameter(event, key, value) sets one, eventConsumer(event) sends it to every sink, and
 * mutateProperty(key, value, name, primary) sets a user property.
 */
open class Session(
    val eventConsumer: Function1<Any?, Any?>,
    val mutateProperty: Function4<String, Any?, String?, Boolean, Any?>,
) {
    val createEvent: Function2<String, Any?, Any?> = EventFactory.CREATOR

    val addParameter: Function3<Any?, String, Any?, Any?> = ActionHandler.EVENT_PARAM
}
