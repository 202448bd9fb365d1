package contacts

/** The rows of the contacts screen: a heading, a line of text, a gap, and a contact that opens its link. */
sealed class ContactsItem {
    data class Title(val text: String) : ContactsItem()

    data class Text(val text: String) : ContactsItem()

    object Empty : ContactsItem()

    data class Link(val text: String, @JvmField val link: String) : ContactsItem()
}

/** Rows are the same row when they are equal (they carry no ids). */
object ContactsItemDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<ContactsItem>() {
    override fun areItemsTheSame(oldItem: ContactsItem, newItem: ContactsItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ContactsItem, newItem: ContactsItem): Boolean = oldItem == newItem
}

/** Only a pull to refresh shows the swipe spinner. */
val ContactsState.isRefreshing: Boolean
    get() = loadingState == ru.zalsavel.core.presentation.model.LoadingState.REFRESHING
