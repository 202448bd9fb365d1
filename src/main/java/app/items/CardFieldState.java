package app.items;

import java.util.Objects;

import app.ui.diff.DiffItem;

/**
 * The bank-card number field of a form (masked as groups of four digits by its delegate): its code, the
 * number typed so far and whether it can be edited. The row is the same while its code is.
 */
public final class CardFieldState implements DiffItem {
    public final String code;
    public final String value;
    public final boolean enabled;

    public CardFieldState(String code, String value, boolean enabled) {
        this.code = code;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public boolean isContentSame(DiffItem other) {
        return equals(other);
    }

    @Override
    public boolean isItemSame(DiffItem other) {
        return other instanceof CardFieldState && Objects.equals(((CardFieldState) other).code, this.code);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardFieldState)) {
            return false;
        }
        CardFieldState other = (CardFieldState) obj;
        return Objects.equals(this.code, other.code) && Objects.equals(this.value, other.value) && this.enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.code, this.value, this.enabled);
    }

    @Override
    public String toString() {
        return "CardFieldState(code=" + this.code + ", value=" + this.value + ", enabled=" + this.enabled + ")";
    }
}
