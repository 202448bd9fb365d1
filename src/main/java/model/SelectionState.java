package model;

/**
 * A choice on a screen: EmptyState (nothing to choose from), UnselectedState or SelectedState.
 */
public interface SelectionState {
}
