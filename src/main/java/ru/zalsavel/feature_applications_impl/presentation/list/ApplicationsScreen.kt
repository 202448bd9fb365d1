package ru.zalsavel.feature_applications_impl.presentation.list

import app.orders.OrdersController
import applications.ApplicationsFragmentBinder
import binding.ApplicationsBinding
import binding.CompanySelectorBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding as fragmentViewBinding

/** The screen's binding, made by the Java binder of its layout (ApplicationsFragmentBinder, any index but 0). */
fun ApplicationsFragment.viewBinding(binder: ApplicationsFragmentBinder): ViewBindingProperty<ApplicationsFragment, ApplicationsBinding> =
    fragmentViewBinding { fragment: ApplicationsFragment -> binder.invoke(fragment) as ApplicationsBinding }

/** The toolbar's company chooser shows the company that OrdersController is given (setCompanyInfo). */
fun OrdersController.observeSelectedOrdersTab(binding: CompanySelectorBinding) = bind(binding)

/** A tap on the toolbar's company chooser runs [onClick]. */
fun OrdersController.bindSelectedOrdersTabClicks(onClick: () -> Any?) = setOnCompanyClick { onClick() }
