/*
 * Marker type for code-field states; Default, Loading and Error implement it here.
 */
package app.confirmation;

public interface InputCodeFieldState {
}
