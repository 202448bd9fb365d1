/*
 * Abstract root for error events, adding no members to ErrorEvent.
 */
package app.errors;

public abstract class BaseError implements ErrorEvent {
}
