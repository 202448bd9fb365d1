/*
 * SelectionState variant shared as EMPTY. Any two EmptyState instances are equal, hash to the same
 * fixed constant and print as "Empty".
 */
package model;

public final class EmptyState implements SelectionState {
    public static final EmptyState EMPTY = new EmptyState();

    public EmptyState() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptyState)) return false;
        EmptyState that = (EmptyState) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1135530477;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
