package app.ticket.mapping

/** The topic mapper the support wiring builds (ProvidersModule) and hands to TicketHolder. */
class TicketTopicMapper : TicketDelegate()
