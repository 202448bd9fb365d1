package search

import android.os.Parcelable
import app.binding2.CoroutineAdapter
import app.search.SearchViewModel
import app.sync4.RequisitesSource
import applications.ClickActionReference
import domain.result.Failure
import domain.result.Success
import profile.reportFailure
import ru.zalsavel.core.domain.entity.BankModel
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofInt
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_search.search.presentation.model.SearchResultItem
import taxi.protaxi.R

/**
 * The bank search of a requisite form's bank field: each query that passed the search screen's pause asks the
 * server for the banks whose name or BIK match it (an empty one gives them all); a row shows the bank's name over
 * its BIK, and the picked bank goes back to the form. [shouldSearchFpsBanks] is set when the form is a card by
 * phone number (a fast-payment bank); the server has one bank list for both.
 */
class BanksSearchViewModel(
    private val requisitesSource: RequisitesSource,
    val shouldSearchFpsBanks: Boolean,
) : SearchViewModel() {

    /** The banks of the last answer; a picked row is one of them. */
    private var banks: List<BankModel> = emptyList()

    override fun getSearchQueryHint(): StringResource = ofInt(R.string.banks_search_hint)

    override fun createResult(id: String): Parcelable = banks.first { it.id == id }

    override suspend fun search(query: String, onResults: CoroutineAdapter, onError: ClickActionReference) {
        when (val result = requisitesSource.searchBanks(query.trim())) {
            is Success -> {
                @Suppress("UNCHECKED_CAST")
                banks = result.value as List<BankModel>
                onResults.invoke(banks.map { SearchResultItem(it.id, it.name, ofString(it.bik)) })
            }
            is Failure -> {
                onError.invoke()
                reportFailure(result.errorResult)
            }
            else -> Unit
        }
    }
}
