package auth

/** Binding 40 of the app component, the push token manager, as AppComponent.provideSecurityInteractor casts it. */
interface AuthHolder
