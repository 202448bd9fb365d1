package company

import androidx.core.view.isInvisible
import app.base.CompanyInfo
import app.orders.OrdersController
import binding.CompanySelectorBinding
import clicks.ClickHandler

/* The company chooser in a tab's toolbar is run by OrdersController (bind, setCompanyInfo, setOnCompanyClick);
 * the home and More screens call it CompanyToolbarHelper, with these names for its steps. */

typealias CompanyToolbarHelper = OrdersController

/** Takes over the toolbar's chooser views; the other steps need this first. */
fun OrdersController.bindToolbar(binding: CompanySelectorBinding) = bind(binding)

/** A tap on the chooser runs [onClick] (the screen's "choose a company"). */
fun OrdersController.bindSelectorState(onClick: () -> Unit) = setOnCompanyClick(ClickHandler { onClick() })

/** Shows the company's title and service type, and the arrow when another company can be chosen. */
fun OrdersController.bindExecuteState(companyInfo: CompanyInfo) = setCompanyInfo(companyInfo)

/** While the company loads, its title and service type are hidden and the chooser does not react. */
fun OrdersController.setCompanyLoading(isLoading: Boolean) {
    val binding = requireNotNull(target as CompanySelectorBinding?)
    binding.tvName.isInvisible = isLoading
    binding.tvDescription.isInvisible = isLoading
    binding.viewCompanySelector.isClickable = !isLoading
}
