/*
 * Holds the immutable screen state of the referrals screen: a loading flag and the share button
 * text. Reducers make new states through copy, which takes each field from the arguments or from
 * the old state according to a bit mask. Equality and hashing cover both fields, so two states
 * with the same flag and text compare equal.
 */
package app.referrals.state;

import c7.f6_2;

import ru.zalsavel.core_utils.StringResource;

public final class ReferralsCommonState {

    public final boolean isLoading;
    public final StringResource buttonText;


    /**
     * Creates [ReferralsCommonState] instance.
     *
     * @param isLoading   `true` если данные загружаются
     * @param buttonText  текст кнопки
     */
    public ReferralsCommonState(StringResource buttonText, boolean isLoading) {
        f6_2.n("buttonText", buttonText);
        this.isLoading = isLoading;
        this.buttonText = buttonText;
    }


    /**
     * Bit 1 of mask keeps the old isLoading and bit 2 keeps the old buttonText, and the matching
     * argument is then ignored. For example, copy(s, true, null, 2) keeps s.buttonText and sets
     * isLoading to true.
     */
    public static ReferralsCommonState copy(ReferralsCommonState state, boolean isLoading, StringResource buttonText, int mask) {
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }

        if ((mask & 2) != 0) {
            buttonText = state.buttonText;
        }

        // Throws NullPointerException for a null state, even when mask is 0 and neither field
        // would be read.
        state.getClass();
        f6_2.n("buttonText", buttonText);
        return new ReferralsCommonState(buttonText, isLoading);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralsCommonState)) {
            return false;
        }
        ReferralsCommonState that = (ReferralsCommonState) other;
        if (isLoading != that.isLoading) {
            return false;
        }
        if (!f6_2.c(buttonText, that.buttonText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isLoading);
        // Example: the Boolean hash of isLoading times 31, plus the hash of buttonText; buttonText
        // must be non-null here.
        result = result * 31 + this.buttonText.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ReferralsCommonState(isLoading=" + this.isLoading + ", buttonText=" + this.buttonText + ")";
    }


}
