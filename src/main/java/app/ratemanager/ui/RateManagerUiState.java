/*
 * Immutable snapshot of the rate manager screen with value equality over all four fields. The
 * constructor always sets dissatisfactionText to the empty string, so two states can differ only
 * in their three booleans.
 */
package app.ratemanager.ui;

import strings.FileNameUtils;

import kotlin.jvm.internal.Intrinsics;

import hashing.CollectionUtils;

public final class RateManagerUiState {
    public final String dissatisfactionText;
    public final boolean shouldShowDissatisfactionForm;
    public final boolean isLoading;
    public final boolean isSendButtonEnabled;

    /**
     * Argument order is form flag, send-enabled flag, loading flag; UiStateCollector passes its
     * values in this order.
     */
    public RateManagerUiState(boolean z, boolean z2, boolean z3) {
        this.dissatisfactionText = "";
        this.shouldShowDissatisfactionForm = z;
        this.isSendButtonEnabled = z2;
        this.isLoading = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RateManagerUiState)) {
            return false;
        }
        RateManagerUiState rateManagerUiState = (RateManagerUiState) obj;
        // Text is compared with areEqual, the booleans with ==, covering the same fields that
        // hashCode mixes.
        return Intrinsics.areEqual(this.dissatisfactionText, rateManagerUiState.dissatisfactionText) && this.shouldShowDissatisfactionForm == rateManagerUiState.shouldShowDissatisfactionForm && this.isSendButtonEnabled == rateManagerUiState.isSendButtonEnabled && this.isLoading == rateManagerUiState.isLoading;
    }

    @Override
    public final int hashCode() {
        // Starts from the text hash times 31, folds in the form flag and then the send flag
        // through combineHash with 31, and adds the loading flag's hash last.
        return Boolean.hashCode(this.isLoading) + CollectionUtils.combineHash(this.isSendButtonEnabled, CollectionUtils.combineHash(this.shouldShowDissatisfactionForm, this.dissatisfactionText.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        boolean shouldShowDissatisfactionForm = this.shouldShowDissatisfactionForm;
        boolean z = this.isSendButtonEnabled;
        boolean z2 = this.isLoading;
        StringBuilder sb = new StringBuilder("RateManagerUiState(dissatisfactionText=");
        sb.append(this.dissatisfactionText);
        sb.append(", shouldShowDissatisfactionForm=");
        sb.append(shouldShowDissatisfactionForm);
        sb.append(", isSendButtonEnabled=");
        sb.append(z);
        sb.append(", isLoading=");
        return FileNameUtils.appendWithSuffix(sb, z2, ")");
    }
}
