package app.mapping

import mappers.ServiceTypeMapper
import ru.zalsavel.core.data.entity.IconResp
import ru.zalsavel.core.domain.entity.IconModel

/** An answer's icon as the app's model (its url and whether it gets the overlay badge). */
fun IconResp.toModel(): IconModel = ServiceTypeMapper.mapIcon(this)
