package data

import app.dalvolio.DalvolioPreferences
import app.reducers.TechSupportDataSource

/** The support desk a ticket's conversation reads, with the [settings] that keep the last message the driver has seen. */
class TicketRepository(source: TechSupportDataSource, @JvmField val settings: DalvolioPreferences) : TechSupportDataSource by source
