/*
 * Mutable holder for a single boolean, false until set.
 */
package app.callbacks;

public final class VisitFlag {

    public boolean enabled;
}
