/*
 * Singleton marker with no fields or behaviour of its own.
 */
package app.base;

public final class Idle {
    public static final Idle INSTANCE = new Idle();
}
