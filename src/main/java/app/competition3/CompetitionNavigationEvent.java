package app.competition3;

/**
 * A side effect of the competition container: the stage screen to show in it, or leaving the competition.
 */
public interface CompetitionNavigationEvent {
}
