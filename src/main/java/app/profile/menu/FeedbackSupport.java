/*
 * A stateless profile menu entry reached through INSTANCE; all FeedbackSupport objects compare
 * equal and share one fixed hash code, so they act as one key.
 */
package app.profile.menu;

public final class FeedbackSupport implements ModuleType {
    public static final FeedbackSupport INSTANCE = new FeedbackSupport();

    @Override
    public String toString() {
        return "FeedbackSupport";
    }

    @Override
    public int hashCode() {
        return -1313420510;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackSupport)) {
            return false;
        }
        return true;
    }
}
