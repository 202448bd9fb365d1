package withdrawalanalytics

import agreementevents.EventTracker
import analytics2.ActionHandler
import analytics2.EventFactory

/**
 * The withdrawal's analytics tracker (SwitchingProvider binding 58, handed to withdrawal.WithdrawalRepository):
 * events are made by the analytics kit's event factory, filled by its parameter step and sent through the dispatcher.
 */
class WithdrawalTracker(
    eventConsumer: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") mutateProperty: Function4<String, Any?, String?, Boolean, Any?>,
) : EventTracker(
    { name, value -> EventFactory.CREATOR.invoke(name, value)!! },
    { event, key, value -> ActionHandler.EVENT_PARAM.invoke(event, key, value) },
    { event -> eventConsumer(event) },
)
