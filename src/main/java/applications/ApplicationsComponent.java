package applications;

/**
 * The fragment component's face for ApplicationsFragment: BaseInjectableFragment casts the fragment component to it
 * before it injects that screen (graph.FragmentComponentImpl implements it, like every fragment component type).
 */
public interface ApplicationsComponent {
}
