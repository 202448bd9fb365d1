package refs

/** A flag that a load's steps share (set once an error was handled), the runtime's boolean box. */
typealias SharedRef = kotlin.jvm.internal.Ref.BooleanRef
