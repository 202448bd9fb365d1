/*
 * Singleton VersionStatus meaning no status: every NoneStatus compares equal, shares one fixed
 * hash code and prints as None.
 */
package app.version;

public final class NoneStatus implements VersionStatus {

    public static final NoneStatus instance = new NoneStatus();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NoneStatus);
    }

    @Override
    public final int hashCode() {
        return -914735948;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
