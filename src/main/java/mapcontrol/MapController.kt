package mapcontrol

/** The orders map's controller under the name its screen imports (the DI builds maps.MapController). */
typealias MapController = maps.MapController
