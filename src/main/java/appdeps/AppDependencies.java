package appdeps;

/**
 * One of the dependency interfaces the application component (app.di.AppComponent) implements, as the
 * generated component implements its entry points; no caller reads a member through it, so it declares none
 * (like app.di.ComponentMarker).
 */
public interface AppDependencies {
}
