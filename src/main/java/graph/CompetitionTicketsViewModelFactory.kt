package graph

/**
 * The tickets screen's injected view-model factory: the view model takes only the screen's arguments, which
 * app.competition.tickets.TicketsStateProvider reads once the factory is injected.
 */
class CompetitionTicketsViewModelFactory
