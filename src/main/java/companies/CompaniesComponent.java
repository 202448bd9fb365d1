package companies;

/**
 * The fragment component's face for CompaniesFragment: BaseInjectableFragment casts the fragment component to it
 * before it injects that screen (graph.FragmentComponentImpl implements it, like every fragment component type).
 */
public interface CompaniesComponent {
}
