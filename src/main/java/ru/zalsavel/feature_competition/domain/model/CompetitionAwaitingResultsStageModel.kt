/*
 * Holds the title, message and ticket list shown while a competition awaits its results. It passes
 * through Android Parcels as a CompetitionStage. Equality and hashing cover all three fields, so
 * two instances with equal text and equal ticket lists are equal.
 */
package ru.zalsavel.feature_competition.domain.model

import creators.HistorySelected
import app.competition.stage.CompetitionStage

class CompetitionAwaitingResultsStageModel(
    val title: String,
    val message: String,
    val tickets: List<String>
) : CompetitionStage, android.os.Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Combines the fields in the same order that equals compares them, which keeps equal objects'
     * hash codes equal.
     */
    override fun hashCode(): Int =
        (title.hashCode() * 31 + message.hashCode()) * 31 + tickets.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompetitionAwaitingResultsStageModel) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (tickets != other.tickets) return false
        return true
    }

    override fun toString(): String =
        "CompetitionAwaitingResultsStageModel(title=" + title + ", message=" + message + ", tickets=" + tickets + ")"

    /**
     * Anything that rebuilds this object from a Parcel must read the values in this order: title,
     * message, then the ticket list.
     */
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(message)
        out.writeStringList(tickets)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<CompetitionAwaitingResultsStageModel> =
            HistorySelected(22)
    }
}
