package provider

/** Hands a list decoration the adapter's current items, read on each layout pass. */
interface ItemsProvider : () -> List<Any?>
