package qr

import retrofit2.http.GET
import ru.zalsavel.core.data.entity.Data
import ru.zalsavel.feature_contacts.data.model.ContactsWrapperResp

/** The support contacts of the driver's company (logo, name, contacts with icon, title and link). */
interface ContactsApi {

    @GET("wallet/contacts")
    suspend fun fetch(): Data<ContactsWrapperResp>
}
