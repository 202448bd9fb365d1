package competitiontickets;

/**
 * The fragment component's face for CompetitionTicketsFragment: BaseInjectableFragment casts the fragment component to it
 * before it injects that screen (graph.FragmentComponentImpl implements it, like every fragment component type).
 */
public interface CompetitionTicketsComponent {
}
