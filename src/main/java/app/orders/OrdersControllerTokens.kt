package app.orders

/** Picks OrdersController's kind 1 role: it holds the default Java resolver settings. */
class EnhancementToken

/** Picks OrdersController's kind 3 role: it holds a stack for balancing rope byte strings. */
class StackToken
