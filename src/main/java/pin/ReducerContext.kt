package pin

/** The reduce scope StateReducer's screen kinds (0 to 7) hand it, whatever their state type. */
typealias ReducerContext = app.context.SimpleContext<*>
