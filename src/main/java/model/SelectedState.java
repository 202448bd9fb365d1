/*
 * SelectionState variant shared as SELECTED. Every SelectedState equals every other one, hashes to
 * one fixed constant and prints as "Selected".
 */
package model;

public final class SelectedState implements SelectionState {
    public static final SelectedState SELECTED = new SelectedState();

    public SelectedState() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectedState)) return false;
        SelectedState that = (SelectedState) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1435481067;
    }

    @Override
    public String toString() {
        return "Selected";
    }
}
