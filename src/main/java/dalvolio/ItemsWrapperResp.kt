/*
 * Generic response wrapper pairing a list of items with a Long total.
 */
package dalvolio

data class ItemsWrapperResp<T>(
    val items: List<T>,
    val total: Long,
)
