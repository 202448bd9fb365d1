/*
 * Decodes a competition stage by reading its status from a peeked copy of the JSON object, then
 * handing the untouched reader to the adapter for that status. Encoding instead goes by the
 * value's Kotlin type.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads a stage by its status key and hands the whole object to that stage's adapter.
 * Each stage adapter is made on first use.
 */
class CompetitionStageRespJsonAdapter(moshi: Moshi) : JsonAdapter<CompetitionStageResp>() {

    private val statusOptions: JsonReader.Options = JsonReader.Options.of("status")

    private val registrationAdapter by lazy { CompetitionRegistrationStageRespJsonAdapter(moshi) }
    private val inProgressAdapter by lazy { CompetitionInProgressStageRespJsonAdapter(moshi) }
    private val awaitingResultsAdapter by lazy { CompetitionAwaitingResultsStageRespJsonAdapter(moshi) }
    private val finishedAdapter by lazy { CompetitionFinishedStageRespJsonAdapter(moshi) }

    override fun fromJson(reader: JsonReader): CompetitionStageResp? {
        // The peeked reader advances alone, so the real reader stays at the object's start and the
        // chosen stage adapter reads the whole object, status included.
        val peeked = reader.peekJson()
        var status: String? = null
        peeked.beginObject()
        // Stops at the first status key. For {"title":"A","status":"finished","data":{}} it skips
        // title, reads "finished" and never touches data.
        while (status == null && peeked.hasNext()) {
            if (peeked.selectName(statusOptions) == 0) {
                status = peeked.nextString()
            } else {
                peeked.skipName()
                peeked.skipValue()
            }
        }
        peeked.close()
        // With no status key, status stays null and the else branch throws, naming 'null'.
        // "awaiting_result" and "awaiting_results" both decode as the awaiting-results stage.
        return when (status) {
            "registration" -> registrationAdapter.fromJson(reader)
            "in_progress" -> inProgressAdapter.fromJson(reader)
            "awaiting_result", "awaiting_results" -> awaitingResultsAdapter.fromJson(reader)
            "finished" -> finishedAdapter.fromJson(reader)
            else -> throw JsonDataException("Unknown competition status '$status' at ${reader.path}")
        }
    }

    override fun toJson(writer: JsonWriter, value: CompetitionStageResp?) {
        when (value) {
            null -> writer.nullValue()
            is CompetitionRegistrationStageResp -> registrationAdapter.toJson(writer, value)
            is CompetitionInProgressStageResp -> inProgressAdapter.toJson(writer, value)
            is CompetitionAwaitingResultsStageResp -> awaitingResultsAdapter.toJson(writer, value)
            is CompetitionFinishedStageResp -> finishedAdapter.toJson(writer, value)
        }
    }
}
