package app.loading.state;

/**
 * How far a paged load has got: nothing yet, loading, or failed.
 */
public interface LoadState {
}
