/*
 * A stateless HomeModuleState marker with a shared instance that carries no detail. All instances
 * are equal, hash to one constant and print as Failure.
 */
package feature.home;

public final class Failure implements HomeModuleState {
    public static final Failure instance = new Failure();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Failure;
    }

    @Override
    public final int hashCode() {
        return -1966755757;
    }

    @Override
    public final String toString() {
        return "Failure";
    }
}
