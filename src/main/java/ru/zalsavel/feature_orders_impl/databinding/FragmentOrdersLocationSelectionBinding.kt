package ru.zalsavel.feature_orders_impl.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import ordersbindings.LayoutSuggestionFieldBinding
import taxi.protaxi.R

/**
 * Binding of fragment_orders_location_selection as the location selection screen reads it: the toolbar,
 * the city and street fields, "locate", apply and the loading overlay.
 */
class FragmentOrdersLocationSelectionBinding private constructor(
    private val rootView: View,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val inputCity: LayoutSuggestionFieldBinding,
    @JvmField val inputStreet: LayoutSuggestionFieldBinding,
    @JvmField val btnOrdersLocationSelectionLocate: MaterialButton,
    @JvmField val btnOrdersLocationSelectionApply: MaterialButton,
    @JvmField val tvLoading: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentOrdersLocationSelectionBinding = FragmentOrdersLocationSelectionBinding(
            view,
            view.required(R.id.tb_orders_location_selection),
            LayoutSuggestionFieldBinding.bind(view.required(R.id.layout_orders_location_selection_city)),
            LayoutSuggestionFieldBinding.bind(view.required(R.id.layout_orders_location_selection_street)),
            view.required(R.id.btn_orders_location_selection_locate),
            view.required(R.id.btn_orders_location_selection_apply),
            view.required(R.id.layout_orders_location_selection_progress),
        )
    }
}

/** The child view with [id], or a NullPointerException naming the missing id (as generated bindings do). */
internal fun <T : View> View.required(id: Int): T =
    findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
