package app.competition.tickets

/** A side effect of the competition tickets screen. */
interface TicketsEvent
