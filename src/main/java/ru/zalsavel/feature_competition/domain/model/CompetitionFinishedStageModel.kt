/*
 * Describes a finished competition with a title, an optional message, the tickets and the winners.
 * It can be passed through Android Parcels as a CompetitionStage. Equality and hashing use all
 * four fields. A null message is allowed in both, and in the Parcel.
 */
package ru.zalsavel.feature_competition.domain.model

import creators.HistorySelected
import app.competition.stage.CompetitionStage

class CompetitionFinishedStageModel(
    val title: String,
    val message: String?,
    val tickets: List<String>,
    val winners: List<String>
) : CompetitionStage, android.os.Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are folded in the order title, tickets, winners, message, matching equals. A null
     * message contributes 0, so an instance with an absent message still hashes consistently.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + tickets.hashCode()
        result = result * 31 + winners.hashCode()
        result = result * 31 + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompetitionFinishedStageModel) return false

        if (title != other.title) return false
        if (tickets != other.tickets) return false
        if (winners != other.winners) return false
        // Kotlin's != compares two null messages as equal, and a null against a non-null message
        // as unequal.
        if (message != other.message) return false

        return true
    }

    override fun toString(): String =
        "CompetitionFinishedStageModel(title=$title, tickets=$tickets, winners=$winners, message=$message)"

    /**
     * The Parcel order (title, tickets, winners, message) differs from the constructor order, so
     * reading code must follow this order. writeString accepts the null message.
     */
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(title)
        out.writeStringList(tickets)
        out.writeStringList(winners)
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<CompetitionFinishedStageModel> =
            HistorySelected(23)
    }
}
