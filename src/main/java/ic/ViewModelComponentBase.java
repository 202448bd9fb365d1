package ic;

/** Marks the view-model component (app.di.ProvidersModule, which builds the screens' view models). */
public interface ViewModelComponentBase {
}
