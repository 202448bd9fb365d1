package app.di;

/**
 * The switch that a screen's assisted view-model factories (app.di's *Holder classes) build from: in
 * generated Hilt code, the fragment-level SwitchingProvider that reaches the singleton component. The
 * factories read the one component under the names their versions gave it: component, appModule,
 * appComponent, dependencies.
 */
public final class ProviderSwitch {
    public final AppComponent component;
    public final AppComponent appModule;
    public final AppComponent appComponent;
    public final AppComponent dependencies;

    public ProviderSwitch(AppComponent component) {
        this.component = component;
        this.appModule = component;
        this.appComponent = component;
        this.dependencies = component;
    }
}
