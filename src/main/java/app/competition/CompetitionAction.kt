package app.competition

/** A side effect of the running-competition screen (messages and navigation). */
interface CompetitionAction
