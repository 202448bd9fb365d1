package app.auth3;

/**
 * The fragment component as the code confirmation screen's injector sees it: HiltFragmentBase casts the
 * component to this type on attach and sets the screen's view-model factory from its providerSlot7
 * (app.di.AppComponent implements it).
 */
public interface ApplicationComponent {
}
