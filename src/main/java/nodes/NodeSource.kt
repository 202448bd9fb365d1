package nodes

/** A source of graph nodes, held by OrdersController's kind 4 role. */
interface NodeSource
