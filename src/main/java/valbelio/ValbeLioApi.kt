/*
 * Retrofit declarations for the wallet home page: the list of module identifiers, module info
 * chosen by the "modules" query parameter, and a PATCH that marks system banners as viewed.
 */
package valbelio

import retrofit2.http.GET as f_2
import retrofit2.http.PATCH as n_2
import retrofit2.http.Query as t_2
import ru.zalsavel.core.data.entity.Data
import ru.zalsavel.feature_home.data.model.ValbeLioResp
import ru.zalsavel.feature_home.data.model.ValbeLioTypesResp

interface ValbeLioApi {

    @f_2("wallet/pages/home/modules")
    suspend fun getValbeLio(): Data<ValbeLioTypesResp>

    @f_2("wallet/pages/home/modules/info")
    suspend fun getHomeModuleInfo(@t_2("modules") modules: String): Data<ValbeLioResp>

    @n_2("wallet/banners/system/viewed")
    suspend fun markBannersViewed()
}
