package startup;

/**
 * The fragment component's face for the main screen: Hilt_MainFragment casts the component to it on
 * the first attach (graph.FragmentComponentImpl implements it) and reads the app component that the
 * fragment component was built from.
 */
public interface OrdersMapEvent {
}
