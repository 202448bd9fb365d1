/*
 * Data-free navigation event used through INSTANCE. Every instance compares equal, hashes to one
 * constant and prints as its bare name.
 */
package app.auth.flow2;

public final class NavigatedToTerms implements AuthNavEvent {
    public static final NavigatedToTerms INSTANCE = new NavigatedToTerms();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToTerms)) {
            return false;
        }
        NavigatedToTerms navigatedToTerms = (NavigatedToTerms) other;
        return true;
    }

    public int hashCode() {
        return -804006643;
    }

    public String toString() {
        return "NavigatedToTerms";
    }
}
