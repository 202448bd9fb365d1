package app.competition.stage

/**
 * A competition's current stage as the screens see it: registration, in progress, awaiting results
 * or finished. The container routes to the child screen that matches it.
 */
interface CompetitionStage
