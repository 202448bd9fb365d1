package lc;

/** Marks a component that the screens reach their dependencies through (app.di.ProvidersModule). */
public interface ComponentEntryPoint {
}
