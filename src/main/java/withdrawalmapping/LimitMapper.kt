package withdrawalmapping

import ru.zalsavel.feature_withdrawal_api.domain.model.LimitsModel
import ru.zalsavel.feature_withdrawal_impl.data.model.LimitsResp
import withdrawal.mapping.LimitsMapper

/** Maps the limits of a withdrawal answer to the model the screens use. */
class LimitMapper {
    fun map(from: LimitsResp): LimitsModel = LimitsMapper.toModel(from)
}
