/*
 * Singleton marker for no version: any NoneVersion equals any other, hashes to one constant and
 * prints as None.
 */
package app.version;

public final class NoneVersion {

    public static final NoneVersion instance = new NoneVersion();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NoneVersion);
    }

    @Override
    public final int hashCode() {
        return -1037158847;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
