package domain.result;

/**
 * Why a request failed, as a Failure carries it: the classes in domain.error.
 */
public abstract class RequestError {
}
