/*
 * Immutable snapshot of three screen flags: torch, preview visibility and sending. Reducers derive
 * the next snapshot with the static copy, which builds a new object from the given state and the
 * supplied values. equals compares all three flags, so snapshots with the same flags are equal.
 */
package app.solsadex.verification;

import a9.v1_2;

import pg.d2_2;

public final class SolsaDexVerificationState {

    public final boolean isTorchEnabled;

    public final boolean isPreviewVisible;

    public final boolean isSending;

    public SolsaDexVerificationState(boolean isTorchEnabled, boolean isPreviewVisible,
                                          boolean isSending) {
        this.isTorchEnabled = isTorchEnabled;
        this.isPreviewVisible = isPreviewVisible;
        this.isSending = isSending;
    }

    // Each set bit of mask keeps the corresponding field of the given state
    public static SolsaDexVerificationState copy(
            SolsaDexVerificationState solsaDexVerificationState, boolean isTorchEnabled,
            boolean isPreviewVisible, boolean isSending, int mask) {
        // Example: state (true, false, true), arguments (false, true, false) and mask 5, which
        // sets bits 1 and 4, give (true, true, true). Torch and sending come from the state and
        // preview from the argument. Mask 0 uses only the arguments; mask 7 copies the state.
        if ((mask & 1) != 0) {
            isTorchEnabled = solsaDexVerificationState.isTorchEnabled;
        }
        if ((mask & 2) != 0) {
            isPreviewVisible = solsaDexVerificationState.isPreviewVisible;
        }
        if ((mask & 4) != 0) {
            isSending = solsaDexVerificationState.isSending;
        }
        solsaDexVerificationState.getClass();
        return new SolsaDexVerificationState(isTorchEnabled, isPreviewVisible, isSending);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolsaDexVerificationState)) {
            return false;
        }
        SolsaDexVerificationState solsaDexVerificationState =
                (SolsaDexVerificationState) obj;
        if (this.isTorchEnabled != solsaDexVerificationState.isTorchEnabled) {
            return false;
        }
        if (this.isPreviewVisible != solsaDexVerificationState.isPreviewVisible) {
            return false;
        }
        return this.isSending == solsaDexVerificationState.isSending;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false. Torch is folded first, preview
        // second, and isSending is added last.
        return Boolean.hashCode(this.isSending) + d2_2
                .d(this.isPreviewVisible, Boolean.hashCode(this.isTorchEnabled) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SolsaDexVerificationState(isTorchEnabled=");
        builder.append(this.isTorchEnabled);
        builder.append(", isPreviewVisible=");
        builder.append(this.isPreviewVisible);
        builder.append(", isSending=");
        return v1_2.n(builder, this.isSending, ")");
    }
}
