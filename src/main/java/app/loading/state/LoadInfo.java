/*
 * Immutable record of a load's progress: an attempt number and two flags for an ongoing load and a
 * silent refresh. copy$default builds a changed copy that keeps masked fields from an existing
 * value, while equals, hashCode and toString compare and print all three fields.
 */
package app.loading.state;

import a9.FileNameUtils;

import pg.CollectionUtils;

public final class LoadInfo {
    /**
     * No range is enforced, so zero or negative attempts are stored as given.
     */
    public final int currentAttempt;
    public final boolean isLoading;
    public final boolean isSilentRefreshing;

    public LoadInfo(int currentAttempt, boolean isLoading, boolean isSilentRefreshing) {
        this.currentAttempt = currentAttempt;
        this.isLoading = isLoading;
        this.isSilentRefreshing = isSilentRefreshing;
    }

    // Bits of mask select which values are taken from loadInfo instead of the arguments
    public static LoadInfo copy$default(LoadInfo loadInfo, int currentAttempt, boolean isLoading, boolean isSilentRefreshing, int mask) {
        // For example, mask 5 (bits 1 and 4) keeps currentAttempt and isSilentRefreshing from
        // loadInfo and takes isLoading from the argument; mask 0 uses all three arguments, and
        // mask 7 yields a copy equal to loadInfo.
        int oldAttempt = loadInfo.currentAttempt;
        if ((mask & 1) != 0) {
            currentAttempt = oldAttempt;
        }
        boolean oldLoading = loadInfo.isLoading;
        if ((mask & 2) != 0) {
            isLoading = oldLoading;
        }
        boolean oldSilentRefreshing = loadInfo.isSilentRefreshing;
        if ((mask & 4) != 0) {
            isSilentRefreshing = oldSilentRefreshing;
        }
        loadInfo.getClass();
        return new LoadInfo(currentAttempt, isLoading, isSilentRefreshing);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadInfo)) {
            return false;
        }
        LoadInfo loadInfo = (LoadInfo) other;
        return this.currentAttempt == loadInfo.currentAttempt && this.isLoading == loadInfo.isLoading && this.isSilentRefreshing == loadInfo.isSilentRefreshing;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the attempt itself, so the chain starts at currentAttempt * 31
        // and then folds in both flags; equal values always give equal hashes, as equals requires.
        return Boolean.hashCode(this.isSilentRefreshing) + CollectionUtils.hashBoolean(this.isLoading, Integer.hashCode(this.currentAttempt) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoadInfo(currentAttempt=");
        sb.append(this.currentAttempt);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isSilentRefreshing=");
        return FileNameUtils.finishToStringBoolean(sb, this.isSilentRefreshing, ")");
    }
}
