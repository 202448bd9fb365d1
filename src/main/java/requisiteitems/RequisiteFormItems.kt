package requisiteitems

import app.ui.diff.DiffItem
import ru.zalsavel.core_utils.StringResource

/**
 * The rows of a requisite creation form. [id] of an input row is the server's name of its field, so a field error
 * from the server lands on it; [error] is shown under the input once the form was sent.
 */
data class RequisiteInputItem(
    val id: String,
    val value: String,
    val hint: StringResource,
    val error: StringResource?,
    val isPhone: Boolean = false,
) : DiffItem {
    override fun isItemSame(other: DiffItem) = (other as? RequisiteInputItem)?.id == id

    override fun isContentSame(other: DiffItem) = this == other
}

/** The bank the requisite belongs to: its name once chosen; a tap opens the bank search. */
data class RequisiteBankItem(val title: StringResource, val bankName: String?, val error: StringResource?) : DiffItem {
    override fun isItemSame(other: DiffItem) = other is RequisiteBankItem

    override fun isContentSame(other: DiffItem) = this == other
}

/** "Make it the default requisite". */
data class RequisiteDefaultSwitchItem(val isChecked: Boolean, val title: StringResource) : DiffItem {
    override fun isItemSame(other: DiffItem) = other is RequisiteDefaultSwitchItem

    override fun isContentSame(other: DiffItem) = this == other
}

/** A line of explanation in a form. */
data class RequisiteInfoItem(val text: StringResource) : DiffItem {
    override fun isItemSame(other: DiffItem) = (other as? RequisiteInfoItem)?.text == text

    override fun isContentSame(other: DiffItem) = this == other
}

/** The bank card row of a card form: the card is entered on the bank's own page, which a tap opens. */
data class RequisiteBankCardItem(val title: StringResource, val subtitle: StringResource) : DiffItem {
    override fun isItemSame(other: DiffItem) = other is RequisiteBankCardItem

    override fun isContentSame(other: DiffItem) = this == other
}
