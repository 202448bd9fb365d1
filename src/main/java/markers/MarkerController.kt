package markers

/** The orders map's markers are drawn by its controller (maps.MapController). */
typealias MarkerController = maps.MapController
