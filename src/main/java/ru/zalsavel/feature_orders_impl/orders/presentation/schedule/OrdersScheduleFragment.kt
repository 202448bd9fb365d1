/*
 * Shows the orders schedule screen: a toolbar, an apply button and a RecyclerView whose single
 * delegate adapter handles a hint item, an apply-button item, schedule items, profession items, a
 * profession list and car-class items. onCreate registers the address result listener, and
 * onViewCreated then sets up the list and builds a ModelWatcher over three state properties:
 * loading, items and apply-button visibility. Each state the view model emits goes through that
 * watcher, and each side effect goes to SideEffectHandler. Callers use showFieldNotSelectedDialog
 * to warn that a required field was left empty.
 */
package ru.zalsavel.feature_orders_impl.orders.presentation.schedule

import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.DiffCallbackWithPayload
import com.google.android.material.textfield.b_2
import decoration.SpacingDecoration
import app.types.DelegateBinder
import util.sequence.DelegateBlock
import delegationadapter.OrdersDelegateAdapter
import app.ui.adapter.BindingViewHolderAdapter
import app.ui.adapter.SimpleViewHolderAdapter
import dialog.helpers.DismissClickListener
import fragmentresult.setFragmentResultListener
import app.binding.ModelNode
import app.binding.ModelWatcher
import app.hilt.OrdersScheduleState
import androidx.lifecycle.ViewModelStoreOwner
import schedulebindings.ProfessionListBinding
import org.orbitmvi.orbit.viewmodel.observe
import app.hilt.ApplyButtonVisibleProperty
import app.hilt.HiltFragmentBase
import app.hilt.OrdersScheduleBindingFactory
import app.hilt.ItemsProperty
import app.hilt.LoadingProperty
import app.hilt.OrdersScheduleHandler
import app.hilt.OrdersScheduleViewState
import app.hilt.ScheduleActionHandler
import professiondelegates.ProfessionItemFactory
import professiondelegates.ProfessionParentInflater
import professiondelegates.ProfessionTypeMatchPredicate
import app.belvavia.FragmentProvider
import resultlisteners.FragmentResultHandler
import ordersbindings.OrdersScheduleBinding as FragmentOrdersScheduleBinding
import scheduledelegates.OrdersScheduleItemFactory
import scheduledelegates.ScheduleParentInflater
import scheduledelegates.ScheduleTypeMatchPredicate
import app.address.flow.SideEffectHandler
import app.adapters2.ParentInflater
import app.adapters2.ScheduleItemFactory
import app.adapters2.TypeMatchPredicate
import taxi.protaxi.R
import by.kirich1409.viewbindingdelegate.viewBinding
import viewextensions.setDebounceOnClickListener
import watchers.AdapterDelegatesBuilder

class OrdersScheduleFragment :
    HiltFragmentBase(R.layout.fragment_orders_schedule, 0) {

    /**
     * The delegate passes the fragment to the binding factory and casts the result, so the binding
     * can only be read while the fragment's view exists.
     */
    val binding: FragmentOrdersScheduleBinding by viewBinding { fragment: OrdersScheduleFragment -> OrdersScheduleBindingFactory(4).invoke(fragment) as FragmentOrdersScheduleBinding }

    /**
     * The store owner comes from ownerProducer, so this view model lives as long as that owner,
     * which need not be this fragment.
     */
    val viewModel: OrdersScheduleViewState by viewModels(
        ownerProducer = FragmentProvider(9, this) as () -> ViewModelStoreOwner
    )

    /**
     * This override exposes the same instance as the viewModel property to the base class.
     */
    override fun getViewModel(): app.base.BaseViewModel = viewModel

    // One delegate per schedule list item kind: the hint layout and five view-binding items
    val delegatedProperties = OrdersDelegateAdapter(
        DiffCallbackWithPayload.INSTANCE,
        SimpleViewHolderAdapter(
            R.layout.item_orders_schedule_hint,
            ScheduleTypeMatchPredicate(2),
            ScheduleParentInflater.HINT,
            OrdersScheduleItemFactory.HINT
        ),
        BindingViewHolderAdapter(
            OrdersScheduleItemFactory.APPLY_BUTTON,
            ScheduleTypeMatchPredicate(1),
            DelegateBlock(8, ScheduleActionHandler(this, 1))::invoke,
            ScheduleParentInflater.APPLY_BUTTON
        ),
        BindingViewHolderAdapter(
            OrdersScheduleItemFactory.SCHEDULE,
            ScheduleTypeMatchPredicate(3),
            DelegateBinder(25, OrdersScheduleHandler(this, 4))::invoke,
            ScheduleParentInflater.SCHEDULE
        ),
        BindingViewHolderAdapter(
            ProfessionItemFactory.PROFESSION,
            ProfessionTypeMatchPredicate(2),
            DelegateBinder(27, OrdersScheduleHandler(this, 5))::invoke,
            ProfessionParentInflater.PROFESSION
        ),
        BindingViewHolderAdapter(
            ScheduleItemFactory.PROFESSION_LIST as (Any?, android.view.ViewGroup) -> ProfessionListBinding,
            TypeMatchPredicate(1),
            DelegateBinder(29, OrdersScheduleHandler(this, 6))::invoke,
            ParentInflater.PROFESSION_LIST
        ),
        BindingViewHolderAdapter(
            OrdersScheduleItemFactory.CAR_CLASS,
            ScheduleTypeMatchPredicate(0),
            DelegateBlock(7, ScheduleActionHandler(this, 2))::invoke,
            ScheduleParentInflater.CAR_CLASS
        )
    )

    /**
     * This is assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelWatcher<OrdersScheduleState>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered in onCreate, once per fragment instance, rather than per view. The
        // key must match the one the sending screen uses.
        setFragmentResultListener("ADDRESS_RESULT_KEY", FragmentResultHandler(6, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Every new view gets its own layout manager, adapter and decoration. The adapter
            // instance is a field, so it outlives the view.
            rvOrdersSchedule.layoutManager = LinearLayoutManager(requireContext())
            rvOrdersSchedule.adapter = delegatedProperties
            // This decoration is attached to the RecyclerView just created, so recreating the view
            // does not stack duplicate decorations.
            rvOrdersSchedule.addItemDecoration(
                SpacingDecoration(
                    0,
                    OrdersScheduleHandler(this@OrdersScheduleFragment, 3)
                )
            )

            tbOrdersSchedule.setNavigationOnClickListener(b_2(25, this@OrdersScheduleFragment))

            // The standalone apply button uses ScheduleActionHandler with 0, while the apply item
            // inside the list uses it with 1.
            btnOrdersScheduleApply.setDebounceOnClickListener(ScheduleActionHandler(this@OrdersScheduleFragment, 0))

            // Reacts to changes of single state properties
            val watcherBuilder = AdapterDelegatesBuilder<OrdersScheduleState>(9)
            watcherBuilder.watch(LoadingProperty, OrdersScheduleHandler(this@OrdersScheduleFragment, 0)::invoke)
            watcherBuilder.watch(ItemsProperty, OrdersScheduleHandler(this@OrdersScheduleFragment, 1)::invoke)
            watcherBuilder.watch(ApplyButtonVisibleProperty, OrdersScheduleHandler(this@OrdersScheduleFragment, 2)::invoke)
            // The built watcher is kept in the field so that its render method can be passed to
            // observe below.
            modelWatcher = watcherBuilder.build()

            // Collection is tied to viewLifecycleOwner, so state and side effects stop arriving
            // when the view is destroyed. Each side effect is handed on with null as the second
            // argument.
            viewModel.observe(
                viewLifecycleOwner,
                modelWatcher::render,
                { SideEffectHandler(4, this@OrdersScheduleFragment).invoke(it, null) }
            )
        }
    }

    /**
     * Only the title changes per field; the message and the button text are fixed strings.
     */
    fun showFieldNotSelectedDialog(titleResId: Int) {
        DialogBuilder(requireContext(), 0).apply {
            setTitle(titleResId)
            setMessage(R.string.orders_schedule_field_not_selected_dialog_message)
            setPositiveButton(R.string.orders_schedule_field_not_selected_dialog_button, DismissClickListener(7))
        }.show()
    }

    /**
     * Returning false keeps the bottom navigation hidden while this screen is shown.
     */
    override fun isBottomNavShown(): Boolean {
        return false
    }

    companion object {
        /** The screen's delegated properties, as its compiled Java helpers read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(OrdersScheduleFragment::binding, OrdersScheduleFragment::viewModel)
    }
}
