/*
 * Shows a list in a RecyclerView whose delegate adapter is created with the fragment and
 * reattached to each new view in onViewCreated. onViewCreated wires the injected company toolbar
 * helper, the list with infinite scroll and spacing, and pull-to-refresh, and each of them sends
 * user actions to the view model. It then builds a watcher with one handler per model property. It
 * passes that watcher to observeModel together with the view model and viewLifecycleOwner. The
 * watcher must be built before observeModel is called, because the callback is given the instance
 * stored at that moment.
 */
package ru.zalsavel.feature_applications_impl.presentation.list

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as OrdersDelegateAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import applications.ApplicationsFragmentBinder
import applications.ApplicationsFragmentLambda
import applications.ApplicationsViewModel
import applications.ClickActionReference
import applications.CompanyInfoProperty
import applications.ItemsProperty
import applications.LoadingStateProperty
import app.binding2.BaseInjectableFragment
import base.ModelCallback
import com.google.android.play.core.appupdate.b_2
import ui.decoration.SpacingDecoration
import app.presentation.binding.InflaterDelegate
import app.presentation.binding.InstanceOfPredicate
import app.presentation.binding.ViewHolderFactory
import app.types.DelegateBinder
import app.base.DiffCallback
import holders.HolderFactory
import javax.inject.Inject
import loading.loadingDelegate
import app.binding.ModelNode
import app.orders.OrdersController
import app.tickets.ui.InfiniteScrollListener
import providers.BooleanProvider
import refresh.RefreshListener
import ru.zalsavel.feature_applications_impl.databinding.FragmentApplicationsBinding
import taxi.protaxi.R
import utils.delegateParams
import utils.observeModel
import by.kirich1409.viewbindingdelegate.viewBinding
import watcher.AdapterDelegatesBuilder

class ApplicationsFragment : BaseInjectableFragment(R.layout.fragment_applications, 6) {
    @Suppress("UNCHECKED_CAST")
    val binding: FragmentApplicationsBinding by viewBinding(ApplicationsFragmentBinder(1) as (ApplicationsFragment) -> FragmentApplicationsBinding)
    /**
     * Scoped to this fragment and created lazily on first access, so getViewModel and the
     * listeners below all get the same instance.
     */
    val viewModel: ApplicationsViewModel by viewModels()

    @JvmSynthetic
    override fun getViewModel(): app.base.BaseViewModel = viewModel

    /**
     * Created once per fragment instance rather than once per view, so it keeps its current list
     * when the view is recreated; it also holds this fragment through
     * ApplicationsFragmentLambda(this, 3). Each item is bound by the delegate that reports it can
     * handle the item, and list updates are diffed with DiffCallback.INSTANCE.
     */
    val adapter =
        OrdersDelegateAdapter(
            DiffCallback.INSTANCE,
            b_2.y(delegateParams(16), 0),
            DelegateBinder(
                ViewHolderFactory.itemBinding,
                InstanceOfPredicate(2),
                InflaterDelegate.itemSetup,
                InflaterDelegate.itemInflater,
            ),
            DelegateBinder(
                ViewHolderFactory.applicationBinding,
                InstanceOfPredicate(0),
                HolderFactory(12, ApplicationsFragmentLambda(this, 3)),
                InflaterDelegate.applicationInflater,
            ),
            loadingDelegate(),
        )

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelNode

    @Inject
    lateinit var companyToolbarHelper: OrdersController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        companyToolbarHelper.observeSelectedOrdersTab(binding.layoutApplicationsCompanyChooserToolbar)
        companyToolbarHelper.bindSelectedOrdersTabClicks(ClickActionReference(0, viewModel))

        with(binding) {
            recyclerViewApplications.run {
                val layoutManager = LinearLayoutManager(requireContext())
                // The label is required: inside run, a bare adapter would name the RecyclerView's
                // own adapter property, which would make this a self-assignment.
                adapter = this@ApplicationsFragment.adapter
                this.layoutManager = layoutManager
                // The listener gets the same layout manager that is attached on the next-but-one
                // line, so both read the same item positions.
                addOnScrollListener(InfiniteScrollListener(layoutManager, this@ApplicationsFragment))
                addItemDecoration(
                    SpacingDecoration(
                        0,
                        BooleanProvider(12, this@ApplicationsFragment.adapter)
                    )
                )
            }
            swipeApplications.apply {
                // Swipe-to-refresh gestures are forwarded to the view model through
                // RefreshListener.
                setOnRefreshListener(RefreshListener(3, viewModel))
            }
        }

        // One handler per watched model property
        val builder = AdapterDelegatesBuilder(9)
        builder.onChanged(CompanyInfoProperty.INSTANCE, ApplicationsFragmentLambda(this, 0))
        builder.onChanged(ItemsProperty.INSTANCE, ApplicationsFragmentLambda(this, 1))
        builder.onChanged(LoadingStateProperty.INSTANCE, ApplicationsFragmentLambda(this, 2))
        // Built after all three onChanged registrations and stored, so the callback below receives
        // this exact instance.
        modelWatcher = builder.build()

        // Uses viewLifecycleOwner rather than the fragment as owner; Android replaces it each time
        // the view is recreated, so each new view gets its own observation.
        observeModel(
            viewModel,
            viewLifecycleOwner,
            ModelCallback(17, modelWatcher),
            ModelCallback(18, this),
            2,
        )
    }
}
