package maps

/** The ready map of the orders screen as its Java code holds it (markers, zoom). */
typealias MapWrapper = map.marker.MapMarkerAdder
