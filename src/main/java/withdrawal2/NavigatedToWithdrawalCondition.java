/*
 * Navigation event that carries the WithdrawalCondition to open. Equality and hashing both come
 * from that single field, so two events with equal conditions count as the same event.
 */
package withdrawal2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawalCondition;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToWithdrawalCondition implements WithdrawalNavigation {
    public final WithdrawalCondition withdrawalCondition;
    
    public NavigatedToWithdrawalCondition(@NotNull WithdrawalCondition withdrawalCondition) {
        this.withdrawalCondition = withdrawalCondition;
    }
    
    @NotNull
    @Override
    public String toString() {
        return "NavigatedToWithdrawalCondition(withdrawalCondition=" + withdrawalCondition + ')';
    }
    
    @Override
    public int hashCode() {
        return withdrawalCondition.hashCode();
    }
    
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToWithdrawalCondition)) {
            return false;
        }
        NavigatedToWithdrawalCondition navigatedToWithdrawalCondition = (NavigatedToWithdrawalCondition) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses the condition's equals
        // method. This matches hashCode, which is also taken from the condition.
        if (!Intrinsics.areEqual(withdrawalCondition,
                navigatedToWithdrawalCondition.withdrawalCondition)) {
            return false;
        }
        return true;
    }
}
