package reducers

import app.context.SimpleContext
import app.deeplink.DeepLinkHandler
import contacts.ContactsState
import contacts.ContactsViewModel
import contacts.items.ContactItem
import contacts.items.ContactsDividerItem
import contacts.items.ContactsLogoItem
import contacts.items.ContactsNameItem
import data.contact.ContactModel
import refs.SharedRef
import ru.zalsavel.core.presentation.model.IconResource
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.ofString

/**
 * The contacts screen after a load: the company's logo and name (each left out when empty), then the contacts whose
 * link the app can open (an icon-less one gets an empty image), or a divider when none is left. ERROR when the load
 * failed ([handled]) and no contacts were ever loaded, LOADED otherwise, even with an empty list. [kind] names the step.
 */
class ResultReducer(
    private val viewModel: ContactsViewModel,
    val kind: Int,
    private val handled: SharedRef,
) : (SimpleContext<ContactsState>) -> ContactsState {

    override fun invoke(context: SimpleContext<ContactsState>): ContactsState {
        val wrapper = viewModel.wrapperModel
        val items: List<Any> = if (wrapper == null) {
            emptyList()
        } else {
            val handler = viewModel.deeplinkNavigator as DeepLinkHandler
            val contacts = wrapper.contacts.filterIsInstance<ContactModel>()
                .filter { handler.isSupportedServerLink(it.link) }
                .map { ContactItem(IconResource.UrlSource(it.icon?.url ?: ""), ofString(it.title), it.link) }
            buildList {
                if (wrapper.logo.isNotEmpty()) add(ContactsLogoItem(wrapper.logo))
                if (wrapper.name.isNotEmpty()) add(ContactsNameItem(wrapper.name))
                if (contacts.isNotEmpty()) addAll(contacts) else add(ContactsDividerItem.instance)
            }
        }
        val loadingState = if (handled.element && viewModel.wrapperModel == null) LoadingState.ERROR else LoadingState.LOADED
        return ContactsState(items, loadingState)
    }
}
