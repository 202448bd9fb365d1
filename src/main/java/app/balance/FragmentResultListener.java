/*
 * Fragment-result callback for the balance details screen that answers every result by launching a
 * ResultJob intent on the view model. Both kinds behave the same way, and neither uses the key or
 * the bundle beyond the checks made on them.
 */
package app.balance;

import android.os.Bundle;

import c7.f6_2;

import ru.zalsavel.feature_balances_impl.presentation.details.BalanceDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class FragmentResultListener extends Lambda implements Function2 {
    public final int kind;
    public final BalanceDetailsFragment this$0;

    public FragmentResultListener(BalanceDetailsFragment balanceDetailsFragment, int i) {
        super(2);
        this.kind = i;
        this.this$0 = balanceDetailsFragment;
    }

    /**
     * Takes the bundle first and the key second, the reverse of the order in which invoke receives
     * them.
     */
    public final void onResult(Bundle bundle, String str) {
        switch (this.kind) {
            case 0:
                f6_2.n("<anonymous parameter 0>", str);
                f6_2.n("<anonymous parameter 1>", bundle);
                BalanceViewModel balanceViewModel = this.this$0.getViewModel();
                SimpleSyntaxExtensionsKt.intent(balanceViewModel, new ResultJob(balanceViewModel, null));
                return;
            default:
                f6_2.n("<anonymous parameter 0>", str);
                f6_2.n("<anonymous parameter 1>", bundle);
                BalanceViewModel balanceViewModel2 = this.this$0.getViewModel();
                SimpleSyntaxExtensionsKt.intent(balanceViewModel2, new ResultJob(balanceViewModel2, null));
                return;
        }
    }

    /**
     * Reads the key from the first argument and the bundle from the second, passes them to
     * onResult in swapped order, and always returns Unit.
     */
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                onResult((Bundle) obj2, str);
                return unit;
            default:
                String str2 = (String) obj;
                onResult((Bundle) obj2, str2);
                return unit;
        }
    }
}
