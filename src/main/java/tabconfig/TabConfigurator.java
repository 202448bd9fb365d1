package tabconfig;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ru.zalsavel.feature_orders_impl.orders.domain.model.UserOrderStatus;

/**
 * Sets up the tabs of a tab mediator; kind tells the screen (19: "my orders", one tab per
 * UserOrderStatus in the pager's order, titled with the status's title).
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigurator(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(UserOrderStatus.values()[position].getTitle());
    }
}
