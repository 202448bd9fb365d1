/*
 * Checks how CreateRequisiteTask and CreateCardRequisiteTask build the CreateRequisiteReq they
 * send. The repository sits on an anonymous RequisitesApi whose createRequisite stores each
 * request in sent and answers with a RequisiteResp built from that request. Each test then reads
 * the one request sent and the model the task maps back from the answer. Every other method of
 * both API objects throws, so a task that calls any of them fails the test.
 */
package requisites.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.zalsavel.core.data.entity.Item
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import ru.zalsavel.feature_requisites_impl.data.model.CreateRequisiteReq
import ru.zalsavel.feature_requisites_impl.data.model.RequisiteDetailsResp
import ru.zalsavel.feature_requisites_impl.data.model.RequisiteResp
import ru.zalsavel.feature_requisites_impl.data.model.RequisiteTypeResp
import ru.zalsavel.feature_requisites_impl.data.model.RequisitesWrapperResp
import ru.zalsavel.feature_requisites_impl.data.model.UpdateRequisiteReq

class CreateRequisiteTaskTest {

    /**
     * Collects every request passed to createRequisite, in order. JUnit makes a new instance for
     * each test method, so the list starts empty each time, and sent.single() fails when a task
     * sent none or more than one.
     */
    private val sent = mutableListOf<CreateRequisiteReq>()

    private val repository = RequisitesRepositoryImpl(
        object : RequisitesApi {
            override suspend fun getRequisites(): RequisitesWrapperResp = error("not called")
            // Echoes the request with the id fixed at 3. is_default is read with == true, so a
            // null flag gives default false.
            override suspend fun createRequisite(request: CreateRequisiteReq): Item<RequisiteResp> {
                sent += request
                return Item(
                    RequisiteResp(
                        id = 3, description = request.account_name, requisiteName = request.name,
                        type = RequisiteTypeResp(request.type_id, null, null), available = true, icon = null,
                        requisite = RequisiteDetailsResp(request.account, request.bik, null, null, null, null, null, null),
                        default = request.is_default == true
                    )
                )
            }
            override suspend fun updateRequisite(id: Long, request: UpdateRequisiteReq): Item<RequisiteResp> = error("not called")
            override suspend fun deleteRequisite(id: Long) = error("not called")
            override suspend fun setDefaultRequisite(id: Long) = error("not called")
        },
        object : BankSearchApi {
            override suspend fun searchBanks(searchQuery: String) = error("not called")
        }
    )

    /**
     * Surrounding spaces are cut, so " 044525225 " arrives as "044525225". The all-space account
     * number and the empty title arrive as null, not as blank strings, and isDefault false is sent
     * as a null flag.
     */
    @Test
    fun `bank account fields are trimmed and blank ones left out`() = runBlocking {
        val model = CreateRequisiteTask(
            repository, title = "", description = " Ivanov ", bik = " 044525225 ", accountNumber = "   ",
            isDefault = false, typeId = RequisiteType.BANK_ACCOUNT.id, bankName = null,
            correspondentAccount = null, comment = null
        ).execute()

        val request = sent.single()
        assertNull(request.name)
        assertEquals("Ivanov", request.account_name)
        assertEquals("044525225", request.bik)
        assertNull(request.account)
        assertNull(request.is_default)
        assertEquals(RequisiteType.BANK_ACCOUNT, model.type)
    }

    /**
     * The card task puts the number unchanged into the request's card object, sets type_id to
     * BANK_CARD.id and sends isDefault true as true.
     */
    @Test
    fun `card requisite sends only the card as a bank card`() = runBlocking {
        val model = CreateCardRequisiteTask(repository, isDefault = true, cardNumber = "2200700012345678").execute()

        val request = sent.single()
        assertEquals(RequisiteType.BANK_CARD.id, request.type_id)
        assertEquals("2200700012345678", request.card?.card)
        assertEquals(true, request.is_default)
        assertEquals(RequisiteType.BANK_CARD, model.type)
    }
}
