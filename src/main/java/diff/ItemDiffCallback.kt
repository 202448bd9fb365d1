package diff

/** List rows compared by equality (tickets by id), under the name this package's screens use. */
typealias ItemDiffCallback = itemdiff.ItemDiffCallback
