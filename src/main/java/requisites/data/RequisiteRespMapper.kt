package requisites.data

import app.requisites.model.RequisiteDetailsModel
import app.requisites.model.RequisiteModel
import iconmapping.ServiceTypeMapper
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import ru.zalsavel.feature_requisites_impl.data.model.RequisiteResp

/**
 * Maps one requisite of the server to the model the screens show. A type id the app doesn't know
 * becomes UNKNOWN.
 */
class RequisiteRespMapper {

    fun map(resp: RequisiteResp): RequisiteModel {
        val details = resp.requisite
        return RequisiteModel(
            resp.id,
            resp.description,
            resp.requisiteName,
            RequisiteType.values().firstOrNull { it.id == resp.type.id } ?: RequisiteType.UNKNOWN,
            resp.available,
            resp.icon?.let { ServiceTypeMapper.toIconModel(it) },
            RequisiteDetailsModel(
                details.accountNumber,
                details.bik,
                details.inn,
                details.firstName,
                details.lastName,
                details.middleName,
                details.bankName,
                details.sbpBankId
            ),
            resp.default
        )
    }
}
