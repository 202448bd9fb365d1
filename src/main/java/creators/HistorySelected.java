/*
 * Rebuilds one of two competition stage models from a Parcel, choosing the model by the kind given
 * at construction. createFromParcel and newArray switch on the same two kinds, and any other kind
 * throws IllegalArgumentException.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import ru.zalsavel.feature_competition.domain.model.CompetitionAwaitingResultsStageModel;
import ru.zalsavel.feature_competition.domain.model.CompetitionFinishedStageModel;

/**
 * Parcelable creator shared by several models; kind picks the model to read. Each case reads the
 * fields in the order the model's writeToParcel writes them.
 */
public final class HistorySelected<T> implements Parcelable.Creator<T> {
    public final int kind;

    public HistorySelected(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 22:
            return (T) new CompetitionAwaitingResultsStageModel(
                    parcel.readString(), parcel.readString(), parcel.createStringArrayList());
            case 23:
            // The two lists are read into locals before the second string. This keeps the parcel's
            // order (title, lists, string), while the constructor takes that string second.
            String title = parcel.readString();
            java.util.List tickets = parcel.createStringArrayList();
            java.util.List winners = parcel.createStringArrayList();
            return (T) new CompetitionFinishedStageModel(title, parcel.readString(), tickets, winners);
            default:
            throw new IllegalArgumentException("Unknown parcel kind: " + this.kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T[] newArray(int size) {
        // The unchecked cast means a creator whose kind does not match T fails only later, with a
        // ClassCastException where the array is used.
        switch (this.kind) {
            case 22:
            return (T[]) new CompetitionAwaitingResultsStageModel[size];
            case 23:
            return (T[]) new CompetitionFinishedStageModel[size];
            default:
            throw new IllegalArgumentException("Unknown parcel kind: " + this.kind);
        }
    }
}
