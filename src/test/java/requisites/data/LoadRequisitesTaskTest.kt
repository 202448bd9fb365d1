/*
 * Checks how LoadRequisitesTask maps the requisites answer. Each test writes the answer as JSON,
 * an anonymous RequisitesApi parses it with Moshi in getRequisites, and the task's model is
 * compared field by field. Every other API method throws, so only the load path may run.
 */
package requisites.data

import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zalsavel.core.data.entity.Item
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import ru.zalsavel.feature_requisites_impl.data.model.CreateRequisiteReq
import ru.zalsavel.feature_requisites_impl.data.model.RequisiteResp
import ru.zalsavel.feature_requisites_impl.data.model.RequisitesWrapperResp
import ru.zalsavel.feature_requisites_impl.data.model.UpdateRequisiteReq

class LoadRequisitesTaskTest {

    private val moshi = Moshi.Builder().build()

    /**
     * Builds a new repository for each JSON text. The !! makes a JSON null answer fail at once.
     */
    private fun repository(json: String) = RequisitesRepositoryImpl(
        object : RequisitesApi {
            override suspend fun getRequisites(): RequisitesWrapperResp =
                moshi.adapter(RequisitesWrapperResp::class.java).fromJson(json)!!
            override suspend fun createRequisite(request: CreateRequisiteReq): Item<RequisiteResp> = error("not called")
            override suspend fun updateRequisite(id: Long, request: UpdateRequisiteReq): Item<RequisiteResp> = error("not called")
            override suspend fun deleteRequisite(id: Long) = error("not called")
            override suspend fun setDefaultRequisite(id: Long) = error("not called")
        },
        object : BankSearchApi {
            override suspend fun searchBanks(searchQuery: String) = error("not called")
        }
    )

    /**
     * A field list without braces that is spliced into both answers, so the ability and pci_dss
     * fields are present in every answer parsed. The second test wraps it alone in braces.
     */
    private val abilities = """
        "can_create": {"status": true, "message": {"title": "t", "text": "x"}},
        "can_edit": {"status": false, "message": {"title": "Not now", "text": "Later"}},
        "pci_dss": {"is_active": true, "widget_url": "https://widget.example/"}
    """

    /**
     * Unknown ids are treated two ways. In allow_types the 999 entry is dropped and the rest keep
     * the server's order, but the requisite of type 999 is kept and mapped to
     * RequisiteType.UNKNOWN. The first item checks the renames, is_default to isDefault and
     * requisite.account_number to details.accountNumber, and can_edit's message title lands in
     * editingAbility.messageTitle.
     */
    @Test
    fun `server answer is mapped, unknown type ids dropped from allowed types`() = runBlocking {
        val json = """{
            "items": [{"id": 7, "description": "Sber", "display_name": "Salary", "type": {"id": 1},
                       "is_available": true, "requisite": {"account_number": "40817", "bik": "044525225"},
                       "is_default": true},
                      {"id": 8, "type": {"id": 999}, "is_available": false, "requisite": {}, "is_default": false}],
            "allow_types": [{"id": 8}, {"id": 999}, {"id": 1}],
            $abilities
        }"""

        val model = LoadRequisitesTask(repository(json)).execute()

        assertEquals(listOf(RequisiteType.BANK_CARD, RequisiteType.BANK_ACCOUNT), model.allowedTypes)
        // The requisites list has a wider element type, so each item is cast to RequisiteModel
        // before its fields are read.
        val first = model.requisites[0] as app.requisites.model.RequisiteModel
        assertEquals(7L, first.id)
        assertEquals(RequisiteType.BANK_ACCOUNT, first.type)
        assertEquals("40817", first.details.accountNumber)
        assertTrue(first.isDefault)
        assertEquals(RequisiteType.UNKNOWN, (model.requisites[1] as app.requisites.model.RequisiteModel).type)
        assertTrue(model.creationAbility.status)
        assertFalse(model.editingAbility.status)
        assertEquals("Not now", model.editingAbility.messageTitle)
        assertTrue(model.pciDss.isActive)
        assertEquals("https://widget.example/", model.pciDss.widgetUrl)
    }

    /**
     * With no items and no allow_types keys in the answer, the task gives empty lists, not nulls
     * or an error.
     */
    @Test
    fun `absent items and allowed types give empty lists`() = runBlocking {
        val model = LoadRequisitesTask(repository("{ $abilities }")).execute()

        assertTrue(model.requisites.isEmpty())
        assertTrue(model.allowedTypes.isEmpty())
    }
}
