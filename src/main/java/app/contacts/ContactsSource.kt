package app.contacts

import data.contact.ContactModel as JavaContactModel
import data.contact.ContactsWrapperModel as JavaContactsWrapperModel
import ru.zalsavel.core.domain.entity.IconModel

/** Where the contacts load fetches them: the contacts API (SwitchingProvider2 case 5 creates it). */
typealias ContactsSource = qr.ContactsApi

/** The contacts model by the names the contacts load gives its parts. */
@Suppress("FunctionName")
fun ContactsWrapperModel(logoUrl: String, header: String, contacts: List<JavaContactModel>) =
    JavaContactsWrapperModel(logoUrl, header, contacts)

/** One contact by the names the contacts load gives its parts. */
@Suppress("FunctionName")
fun ContactModel(icon: IconModel?, text: String, link: String) = JavaContactModel(icon, text, link)
