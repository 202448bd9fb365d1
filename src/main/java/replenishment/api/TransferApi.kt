/*
 * Declares Retrofit endpoints for moving an amount between two wallet balances. Both use one path
 * holding the source and target balance ids and send the amount as a query parameter. POST
 * performs the transfer and returns an Item wrapper, while GET previews it and returns a Data
 * wrapper.
 */
package replenishment.api

import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import java.math.BigDecimal
import ru.zalsavel.core.data.entity.Data
import ru.zalsavel.core.data.entity.Item
import ru.zalsavel.feature_replenishment_impl.data.TransferPreviewResp
import ru.zalsavel.feature_replenishment_impl.data.TransferResp

interface TransferApi {

    @o_2("wallet/balances/{balance_id_from}/transfer/{balance_id_to}")
    suspend fun transfer(
        @s_2("balance_id_from") sourceBalanceId: Long,
        @s_2("balance_id_to") targetBalanceId: Long,
        @t_2("amount") amount: BigDecimal
    ): Item<TransferResp>

    @f_2("wallet/balances/{balance_id_from}/transfer/{balance_id_to}")
    suspend fun previewTransfer(
        @s_2("balance_id_from") sourceBalanceId: Long,
        @s_2("balance_id_to") targetBalanceId: Long,
        @t_2("amount") amount: BigDecimal
    ): Data<TransferPreviewResp>
}
