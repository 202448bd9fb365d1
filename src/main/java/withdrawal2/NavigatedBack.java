/*
 * Stateless navigation event for going back. Use the shared INSTANCE.
 */
package withdrawal2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NavigatedBack implements WithdrawalNavigation {
    public static final NavigatedBack INSTANCE = new NavigatedBack();
    
    @NotNull
    @Override
    public String toString() {
        return "NavigatedBack";
    }
    
    @Override
    public int hashCode() {
        return 1199662715;
    }
    
    @Override
    public boolean equals(@Nullable Object other) {
        // Any NavigatedBack equals any other, so separate instances compare equal and share the
        // fixed hash.
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedBack)) {
            return false;
        }
        NavigatedBack navigatedBack = (NavigatedBack) other;
        return true;
    }
}
