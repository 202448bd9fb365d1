package graph

/** The edges of a graph walk: the nodes next to a node. */
interface Neighbors {
    fun getNeighbors(node: Any?): Iterable<*>
}
