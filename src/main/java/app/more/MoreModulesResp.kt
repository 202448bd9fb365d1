package app.more

import com.squareup.moshi.JsonClass
import ru.zalsavel.feature_more_impl.data.model.module.MoreModule

/**
 * The blocks of the More screen; each is read by its "type" through the MoreModule adapter the API's Moshi holds.
 * A null entry is kept here and dropped by the repository.
 */
@JsonClass(generateAdapter = true)
data class MoreModulesResp(val modules: List<MoreModule?>)
