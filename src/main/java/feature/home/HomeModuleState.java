package feature.home;

/**
 * The outcome of loading one home module: Success with its data, or Failure.
 */
public interface HomeModuleState {
}
