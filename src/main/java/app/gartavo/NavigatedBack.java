/*
 * Payload-free bottom-sheet event used as a single shared INSTANCE. Any two NavigatedBack objects
 * are equal, and hashCode returns a fixed constant, so equal objects always hash alike.
 */
package app.gartavo;

public final class NavigatedBack implements BottomSheetEvent {

    public static final NavigatedBack INSTANCE = new NavigatedBack();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedBack)) {
            return false;
        }
        NavigatedBack navigatedBack = (NavigatedBack) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1512649145;
    }

    @Override
    public final String toString() {
        return "NavigatedBack";
    }
}
