package app.ticket.rating

/** What the rate manager screen is told to do once. */
interface RateManagerEffect

/** The rating was sent: the details screen gets RATE_MANAGER_RATE_SENT_RESULT_KEY and the dialog closes. */
object NavigatedBackToTicketDetails : RateManagerEffect
