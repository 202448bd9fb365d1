/*
 * Parcelable tax figures for one period: four BigDecimal totals plus a per-agent breakdown, with
 * @Parcelize supplying the Parcel writing and reading for the outer and nested types.
 */
package ru.zalsavel.feature_taxes.domain.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import ru.zalsavel.core_domain.model.Agent

@Parcelize
data class TaxModel(
    val period: PeriodModel,
    val preAmount: BigDecimal,
    val realAmount: BigDecimal,
    val payedAmount: BigDecimal,
    val refund: BigDecimal,
    val agents: List<AgentsModel>
) : Parcelable {

    @Parcelize
    data class PeriodModel(
        val value: String,
        val title: String
    ) : Parcelable

    /**
     * Holds the same four amounts as the outer model, tied to one Agent.
     */
    @Parcelize
    data class AgentsModel(
        val agent: Agent,
        val preAmount: BigDecimal,
        val realAmount: BigDecimal,
        val payedAmount: BigDecimal,
        val refund: BigDecimal
    ) : Parcelable
}
