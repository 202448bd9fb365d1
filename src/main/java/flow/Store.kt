package flow

/**
 * The store of a screen container (tickets.di.TechSupportDependencies keeps it as its two-argument function):
 * given the current state and a change, it answers the next state.
 */
fun interface Store : Function2<Any?, Any?, Any?>
