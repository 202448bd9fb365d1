package mappers

import ru.zalsavel.core.data.entity.IconResp
import ru.zalsavel.core.domain.entity.IconModel

/**
 * Maps the types of the home page's answers to the models its lists show.
 */
class ServiceTypeMapper {

    companion object {
        /** The icon of an answer (its url and whether it gets the overlay badge). */
        @JvmStatic
        fun mapIcon(icon: IconResp): IconModel = IconModel(icon.url, icon.overlay)
    }
}
