package taxitems

import app.ui.diff.DiffItem
import ru.zalsavel.feature_taxes.domain.model.TaxModel

/** A row of the taxes list: one tax period. Rows are the same when their periods are. */
data class TaxItem(val tax: TaxModel) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is TaxItem && diffItem.tax.period.value == tax.period.value
}
