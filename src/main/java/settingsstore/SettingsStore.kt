package settingsstore

/** Binding 51 of the app component, as AppComponent.provideSettingsRequisitesInteractor casts it. */
interface SettingsStore
