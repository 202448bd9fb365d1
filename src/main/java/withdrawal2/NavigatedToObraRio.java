/*
 * Stateless navigation event with no payload. Use the shared INSTANCE.
 */
package withdrawal2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NavigatedToObraRio implements WithdrawalNavigation {
    public static final NavigatedToObraRio INSTANCE = new NavigatedToObraRio();
    
    @NotNull
    @Override
    public String toString() {
        return "NavigatedToObraRio";
    }
    
    @Override
    public int hashCode() {
        return 2042940995;
    }
    
    @Override
    public boolean equals(@Nullable Object other) {
        // Any NavigatedToObraRio equals any other, so every instance shares the same fixed hash.
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToObraRio)) {
            return false;
        }
        NavigatedToObraRio navigatedToObraRio = (NavigatedToObraRio) other;
        return true;
    }
}
