package holders

/** The bind step of a list row as the operations screen names it: app.types.DelegateBinder(variant, consumer). */
typealias HolderFactory = app.types.DelegateBinder
