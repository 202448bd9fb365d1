package app.location;

/** The outcome of a location request: success, or a failure that may be resolvable by the user. */
public interface LocationResult {
}
