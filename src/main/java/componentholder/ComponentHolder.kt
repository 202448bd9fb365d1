package componentholder

/** What AppComponent.provideComponentHolder returns: the app's holder of its notification repository, or none. */
interface ComponentHolder
