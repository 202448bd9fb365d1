/*
 * Holds two views already found in that layout, passed in through the constructor; getRoot hands
 * back the LinearLayout root.
 */
package withdrawal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of layout fragment_withdrawal_condition: the conditions list of the withdrawal sheet. */
public final class WithdrawalConditionBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView rvWithdrawalCondition;

    /**
     * No lookup or null check happens here; callers supply both views.
     */
    public WithdrawalConditionBinding(LinearLayout root, RecyclerView rvWithdrawalCondition) {
        this.root = root;
        this.rvWithdrawalCondition = rvWithdrawalCondition;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
