/*
 * Fetches contacts and maps the response into a ContactsWrapperModel. The lock's primary must be a
 * ContactsSource, which performs the fetch, and its secondary an OrdersController, which is the
 * receiver while mapping. A missing logo or name becomes an empty string, a null item list becomes
 * an empty list, and a null icon stays null.
 */
package app.contacts

import app.crossprocess.CrossProcessLock
import app.mapping.toModel
import app.orders.OrdersController
import data.contact.ContactModel
import data.contact.ContactsWrapperModel
import ru.zalsavel.core.data.entity.Data
import ru.zalsavel.feature_contacts.data.model.ContactResp
import ru.zalsavel.feature_contacts.data.model.ContactsWrapperResp

class ContactsLoadCoroutine(
    val lock: CrossProcessLock,
) {

    suspend fun invoke(): ContactsWrapperModel {
        return with(lock.primary as ContactsSource) {
            fetch()
        }.let { wrapper: Data<ContactsWrapperResp> ->
            val response: ContactsWrapperResp = wrapper.data
            with(lock.secondary as OrdersController) {
                ContactsWrapperModel(
                    logoUrl = response.logo.orEmpty(),
                    header = response.name.orEmpty(),
                    contacts = response.items?.map { contactItem: ContactResp ->
                        ContactModel(
                            icon = contactItem.icon?.toModel(),
                            text = contactItem.title,
                            link = contactItem.link
                        )
                    } ?: emptyList()
                )
            }
        }
    }
}
