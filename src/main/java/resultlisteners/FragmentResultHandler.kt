package resultlisteners

import android.os.Bundle
import androidx.core.os.BundleCompat
import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel
import ru.zalsavel.feature_orders_impl.orders.presentation.schedule.OrdersScheduleFragment

/**
 * A fragment result received by a screen, the only kind (6): the address the location selection hands back to
 * the schedule (under ADDRESS_RESULT_KEY, the request key and the bundle key).
 */
class FragmentResultHandler(private val kind: Int, private val target: Any) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        val address = BundleCompat.getParcelable(bundle, requestKey, ContractorSettingsModel.AddressModel::class.java)
            ?: return
        (target as OrdersScheduleFragment).viewModel.setAddress(address)
    }
}
