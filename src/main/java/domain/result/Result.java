package domain.result;

/**
 * Outcome of a request made through the repositories: Success with its value, Failure with a RequestError,
 * or EmptyState when the call gave nothing.
 */
public interface Result<T> {
}
