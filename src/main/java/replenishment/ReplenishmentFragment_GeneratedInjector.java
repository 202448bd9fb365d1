package replenishment;

/**
 * The component that injects the top-up screen (ReplenishmentFragment): HiltFragmentBase takes the
 * fragment's component as this type and reads the screen's view-model factory argument from it
 * (app.di.AppComponent implements it).
 */
public interface ReplenishmentFragment_GeneratedInjector {
}
