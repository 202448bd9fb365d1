/*
 * Tests RequisitesSource over the real repository chain, using a hand-written RequisitesApi that
 * counts getRequisites calls and either answers with fixed JSON or throws failWith. The first test
 * shows that load(false) reuses the list kept after the first fetch, while load(true) fetches
 * again. The second shows that a thrown SocketException comes back as a Failure holding a
 * ConnectionError.
 */
package app.sync4

import app.requisites.model.RequisiteModel
import app.requisites.model.RequisitesWrapperModel
import com.squareup.moshi.Moshi
import data.Network
import domain.error.ConnectionError
import domain.result.Failure
import domain.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import requisites.RequisiteRepository
import requisites.data.BankSearchApi
import requisites.data.RequisitesApi
import requisites.data.RequisitesRepositoryImpl
import ru.zalsavel.core.data.entity.Item
import ru.zalsavel.feature_requisites_impl.data.model.CreateRequisiteReq
import ru.zalsavel.feature_requisites_impl.data.model.RequisiteResp
import ru.zalsavel.feature_requisites_impl.data.model.RequisitesWrapperResp
import ru.zalsavel.feature_requisites_impl.data.model.UpdateRequisiteReq
import java.net.SocketException

class RequisitesSourceTest {

    private val moshi = Moshi.Builder().build()
    /**
     * Counts getRequisites calls only; the count is taken before failWith is checked, so a failed
     * call counts too.
     */
    private var calls = 0
    private var failWith: Throwable? = null

    /**
     * One requisite with id 7, marked default, with creating and editing both allowed.
     */
    private val json = """{
        "items": [{"id": 7, "type": {"id": 1}, "is_available": true, "requisite": {}, "is_default": true}],
        "can_create": {"status": true, "message": {"title": "t", "text": "x"}},
        "can_edit": {"status": true, "message": {"title": "t", "text": "x"}},
        "pci_dss": {"is_active": false, "widget_url": ""}
    }"""

    private val source = RequisitesSource(
        RequisiteRepository(RequisitesRepositoryImpl(
            object : RequisitesApi {
                override suspend fun getRequisites(): RequisitesWrapperResp {
                    calls++
                    failWith?.let { throw it }
                    // The response is parsed from json on every call, so each fetch yields a new
                    // object.
                    return moshi.adapter(RequisitesWrapperResp::class.java).fromJson(json)!!
                }
                // Only getRequisites is expected; the other calls fail with "not called".
                override suspend fun createRequisite(request: CreateRequisiteReq): Item<RequisiteResp> = error("not called")
                override suspend fun updateRequisite(id: Long, request: UpdateRequisiteReq): Item<RequisiteResp> = error("not called")
                override suspend fun deleteRequisite(id: Long) = error("not called")
                override suspend fun setDefaultRequisite(id: Long) = error("not called")
            },
            object : BankSearchApi {
                override suspend fun searchBanks(searchQuery: String) = error("not called")
            }
        )) as requisites.RequisitesStore,
        Network(null, null, null)
    )

    @Test
    fun `load answers from the kept list unless a refresh is asked`() = runBlocking {
        // The first load has to fetch even without a refresh, since nothing is kept yet.
        val first = source.load(false) as Success
        val requisite = (first.value as RequisitesWrapperModel).requisites[0] as RequisiteModel
        assertEquals(7L, requisite.id)

        // A second load(false) is served from the kept list, so calls stays at 1.
        source.load(false)
        assertEquals(1, calls)
        source.load(true)
        assertEquals(2, calls)
    }

    @Test
    fun `a network failure becomes a connection error`() = runBlocking {
        // failWith is set before load(true), so the refresh reaches the API and throws.
        failWith = SocketException("down")
        val result = source.load(true)
        assertTrue((result as Failure).errorResult is ConnectionError)
    }
}
