package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class CompetitionStageRespTest {

    private val adapter = Moshi.Builder().build().adapter(CompetitionStageResp::class.java)

    @Test
    fun stageIsReadByItsStatus() {
        val stage = adapter.fromJson(
            """{"title":"Spring cup","status":"awaiting_result",""" +
                """"data":{"message":"Results on Monday","tickets":["A1","B2"]}}"""
        )
        assertEquals(
            CompetitionAwaitingResultsStageResp(
                status = "awaiting_result",
                title = "Spring cup",
                data = CompetitionAwaitingResultsStageResp.DataResp("Results on Monday", listOf("A1", "B2"))
            ),
            stage
        )
    }

    @Test(expected = JsonDataException::class)
    fun unknownStatusFails() {
        adapter.fromJson("""{"status":"cancelled","title":"Spring cup","data":{}}""")
    }
}
