package componentholder

/** The holder without Play services (AppComponent.provideComponentHolder): it holds no repository. */
object NoopComponentHolder : ComponentHolder
