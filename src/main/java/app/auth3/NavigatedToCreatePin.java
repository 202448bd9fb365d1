/*
 * A stateless PinState marker with a shared instance. All instances are equal, share one constant
 * hash and print as the class name.
 */
package app.auth3;

public final class NavigatedToCreatePin implements PinState {
    public static final NavigatedToCreatePin instance = new NavigatedToCreatePin();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NavigatedToCreatePin;
    }

    @Override
    public final int hashCode() {
        return 2121326552;
    }

    @Override
    public final String toString() {
        return "NavigatedToCreatePin";
    }
}
