/*
 * Checks that parsing a CompetitionStageResp whose status is not one the model accepts makes Moshi
 * throw JsonDataException and return no stage.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class CompetitionStageRespTest {

    private val adapter = Moshi.Builder().build().adapter(CompetitionStageResp::class.java)

    @Test(expected = JsonDataException::class)
    fun unknownStatusFails() {
        adapter.fromJson("""{"status":"cancelled","title":"Spring cup","data":{}}""")
    }
}
