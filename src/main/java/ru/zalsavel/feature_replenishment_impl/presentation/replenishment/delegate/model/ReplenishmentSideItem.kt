/*
 * Describes one row of the replenishment list: a source or target side with a label and content,
 * both Text, identified by uniqueId for ReplenishmentItem. The source and target factories fix the
 * side, so callers cannot pass a mismatched one.
 */
package ru.zalsavel.feature_replenishment_impl.presentation.replenishment.delegate.model

class ReplenishmentSideItem(

    // ID строки
    override val uniqueId: String,

    // Сторона
    val side: Side,

    // Текст лейбла перед строкой
    val label: Text,

    // Содержимое строки
    val content: Text

) : ReplenishmentItem {

    /**
     * Passed unchanged to ReplenishmentFragmentHandler kind 4 when the row is tapped.
     */
    enum class Side {
        SOURCE, TARGET
    }

    companion object {

        /**
         * Same as the constructor with side fixed to SOURCE; target below fixes TARGET.
         */
        fun source(
            uniqueId: String,
            label: Text,
            content: Text
        ) = ReplenishmentSideItem(uniqueId = uniqueId, side = Side.SOURCE, label = label, content = content)

        fun target(
            uniqueId: String,
            label: Text,
            content: Text
        ) = ReplenishmentSideItem(uniqueId = uniqueId, side = Side.TARGET, label = label, content = content)

    }

}
