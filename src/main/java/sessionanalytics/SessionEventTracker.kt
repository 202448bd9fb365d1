package sessionanalytics

import account.Session

/** The session's analytics as the DI component builds it: events through the dispatcher, user properties through the setter. */
class SessionEventTracker(
    eventDispatcher: Function1<Any?, Any?>,
    eventParamSetter: Function4<String, Any?, String?, Boolean, Any?>,
) : Session(eventDispatcher, eventParamSetter)
