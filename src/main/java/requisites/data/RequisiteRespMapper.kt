package requisites.data

import app.requisites.model.RequisiteModel
import iconmapping.ServiceTypeMapper
import requisitemapping.RequisiteConfig
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import ru.zalsavel.feature_requisites_impl.data.model.RequisiteResp

/**
 * Maps one requisite of the server to the model the screens show. A type id the app doesn't know
 * becomes UNKNOWN; the bank details go through the requisites binding's [RequisiteConfig].
 */
class RequisiteRespMapper(private val details: RequisiteConfig = RequisiteConfig()) {

    fun map(resp: RequisiteResp): RequisiteModel {
        return RequisiteModel(
            resp.id,
            resp.description,
            resp.requisiteName,
            RequisiteType.values().firstOrNull { it.id == resp.type.id } ?: RequisiteType.UNKNOWN,
            resp.available,
            resp.icon?.let { ServiceTypeMapper.toIconModel(it) },
            details.map(resp.requisite),
            resp.default
        )
    }
}
