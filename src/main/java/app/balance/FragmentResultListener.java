package app.balance;

import android.os.Bundle;

import c7.f6_2;

import ru.zalsavel.feature_balances_impl.presentation.details.BalanceDetailsFragment;

/**
 * Fragment result callback. Both kinds behave alike and ignore the key and bundle. Any result
 * launches ResultJob.
 */
public final class FragmentResultListener extends ae.l_2 implements zd.c_2 {
    public final int kind;
    public final BalanceDetailsFragment this$0;

    public FragmentResultListener(BalanceDetailsFragment balanceDetailsFragment, int i) {
        super(2);
        this.kind = i;
        this.this$0 = balanceDetailsFragment;
    }

    public final void onResult(Bundle bundle, String str) {
        switch (this.kind) {
            case 0:
                f6_2.n("<anonymous parameter 0>", str);
                f6_2.n("<anonymous parameter 1>", bundle);
                BalanceViewModel balanceViewModel = this.this$0.getViewModel();
                com.bumptech.glide.c_2.O(balanceViewModel, new ResultJob(balanceViewModel, null));
                return;
            default:
                f6_2.n("<anonymous parameter 0>", str);
                f6_2.n("<anonymous parameter 1>", bundle);
                BalanceViewModel balanceViewModel2 = this.this$0.getViewModel();
                com.bumptech.glide.c_2.O(balanceViewModel2, new ResultJob(balanceViewModel2, null));
                return;
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        nd.q_2 unit = nd.q_2.a;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // The arguments arrive as (key, bundle) and onResult takes them reversed, as
                // (bundle, key).
                onResult((Bundle) obj2, str);
                return unit;
            default:
                String str2 = (String) obj;
                onResult((Bundle) obj2, str2);
                return unit;
        }
    }
}
