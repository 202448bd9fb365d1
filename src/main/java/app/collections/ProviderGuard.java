/*
 * Declares an empty abstract class that has no fields or methods.
 */
package app.collections;

public abstract class ProviderGuard {
}
