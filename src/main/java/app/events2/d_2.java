/*
 * Declares an empty interface that adds no methods or constants to any type that implements it.
 */
package app.events2;

public interface d_2 {
}
