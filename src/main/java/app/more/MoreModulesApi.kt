package app.more

import retrofit2.http.GET
import ru.zalsavel.core.data.entity.Data

/**
 * The blocks of the More screen, in the order the server gives them (path chosen in the style of the home page's
 * wallet/pages/home/modules).
 */
interface MoreModulesApi {

    @GET("wallet/pages/more/modules")
    suspend fun getMoreModules(): Data<MoreModulesResp>
}
