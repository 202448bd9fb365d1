/*
 * The screen state: the shown items and the current loading state, both required to be non-null.
 * isRefreshing is derived once from loadingState when the state is built. equals and hashCode use
 * only items and loadingState, which stays consistent because isRefreshing follows from
 * loadingState.
 */
package app.telrivel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class TelriVelState {
  public final List items;

  public final LoadingState loadingState;

  public TelriVelState(List items, LoadingState loadingState) {
    Intrinsics.checkNotNullParameter(items, "items");
    Intrinsics.checkNotNullParameter(loadingState, "loadingState");
    this.items = items;
    this.loadingState = loadingState;
    // This is true only for REFRESHING. LOADING, EMPTY or any other state yields false.
    this.isRefreshing = loadingState == LoadingState.REFRESHING;
  }

  /** The refresh spinner shows while the documents load again after a pull. */
  public final boolean isRefreshing;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TelriVelState)) {
      return false;
    }
    TelriVelState other = (TelriVelState) obj;
    List otherItems = other.items;
    if (!Intrinsics.areEqual(this.items, otherItems)) {
      return false;
    }
    // Reference comparison suffices here because LoadingState values are compared as enum
    // constants.
    return this.loadingState == other.loadingState;
  }

  @Override
  public int hashCode() {
    int result = items.hashCode() * 31;
    return result + loadingState.hashCode();
  }

  @Override
  public String toString() {
    return "TelriVelState(items=" + items + ", loadingState=" + loadingState + ")";
  }
}
