package newsdetails

import app.base.BaseViewModel
import app.orbit.ResultUnwrapper
import circuitbreaker.AgreementRepository
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The news item screen: loads the item [newsId] (of the company [companyId], if the link named one) once
 * when the screen opens and shows its HTML (app.orbit.ResultUnwrapper). A shown item is reported to the news list
 * as read. A failed load hides the progress and shows the error the request gave.
 */
class NewsDetailsViewModel(
    val repository: AgreementRepository,
    val newsId: String,
    val companyId: Long?,
) : BaseViewModel(), ContainerHost<OrbitState, NewsOpened> {

    override val container: Container<OrbitState, NewsOpened> =
        container(OrbitState(markup = "", isContentLoading = true), onCreate = { ResultUnwrapper(this@NewsDetailsViewModel, this) })
}
