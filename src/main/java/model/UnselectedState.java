/*
 * SelectionState variant shared as UNSELECTED. All UnselectedState instances compare equal, return
 * the same fixed hash constant and print as "Unselected".
 */
package model;

public final class UnselectedState implements SelectionState {
    public static final UnselectedState UNSELECTED = new UnselectedState();

    public UnselectedState() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnselectedState)) return false;
        UnselectedState that = (UnselectedState) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -734512338;
    }

    @Override
    public String toString() {
        return "Unselected";
    }
}
