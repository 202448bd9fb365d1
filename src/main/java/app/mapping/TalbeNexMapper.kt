package app.mapping

import app.talbenex.TalbeNex
import ru.zalsavel.features.selfemploymentconfirmation.data.entity.TalbeNexRes

/** Maps the self-employment confirmation state the server sends. */
interface TalbeNexMapper {
    fun mapTalbeNex(from: TalbeNexRes): TalbeNex
}
