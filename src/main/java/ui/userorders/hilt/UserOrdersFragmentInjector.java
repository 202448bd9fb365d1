package ui.userorders.hilt;

/**
 * The fragment component's face for the user orders screen: BaseUserOrdersFragment casts the
 * component to it on the first attach (graph.FragmentComponentImpl implements it). The screen
 * takes no members from it.
 */
public interface UserOrdersFragmentInjector {
}
