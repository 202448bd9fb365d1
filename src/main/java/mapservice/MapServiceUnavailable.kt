package mapservice

/** The maps service where the map can't be shown (no Play services). */
typealias MapServiceUnavailable = componentholder.NoopComponentHolder
