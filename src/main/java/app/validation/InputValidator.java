package app.validation;

/**
 * The kind of a server failure that domain.error.ServerError carries: SessionExpired (401), TooManyRequests
 * (429) or UnknownError with the server's message.
 */
public abstract class InputValidator {
}
