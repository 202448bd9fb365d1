package app.di;

/**
 * The view-model component's module, which app.di.ProvidersModule is built with beside the application component:
 * the component's bindings are all built by SwitchingProvider2, so the module itself carries no state.
 */
public final class ComponentModule {
}
