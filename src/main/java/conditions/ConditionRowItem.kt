package conditions

/** A row of the withdrawal conditions: what the condition is and its value (listitems.ItemBinder kind 1 shows it). */
typealias ConditionRowItem = ConditionRow
