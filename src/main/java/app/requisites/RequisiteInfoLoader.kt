/*
 * Looks up the requisite whose id matches termsId among the view model's loaded requisites and
 * posts a side effect that navigates to its details. Nothing is posted when no requisites wrapper
 * is loaded.
 */
package app.requisites

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.zalsavel.feature_requisites_impl.domain.model.RequisiteInfoModel

class RequisiteInfoLoader(
    private val viewModel: RequisitesViewModel,
    private val termsId: Long,
) {

    suspend operator fun invoke(container: ContainerProvider) {
        viewModel.requisitesWrapper
            ?.requisites
            ?.first { it.id == termsId }
            ?.let {
                it.details.let { details ->
                    val name = listOfNotNull(details.lastName, details.firstName, details.middleName)
                        .joinToString(" ")
                    NavigatedToRequisiteInfo(
                        RequisiteInfoModel(
                            details.bankName.orEmpty(),
                            details.accountNumber,
                            details.tin.orEmpty(),
                            name,
                            it.isDefault
                        )
                    )
                }
            }
            ?.let { container.postSideEffect(it) }
    }
}
