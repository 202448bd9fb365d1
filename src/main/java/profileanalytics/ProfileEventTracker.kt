package profileanalytics

import facadeanalytics.FacadeEventTracker

/** The profile screen's analytics tracker (SwitchingProvider binding 63, held by app.di3.DependencyHolder). */
class ProfileEventTracker(
    eventConsumer: Function1<Any?, Any?>,
    mutateProperty: Function4<String, Any?, String?, Boolean, Any?>,
) : FacadeEventTracker(eventConsumer, mutateProperty)
