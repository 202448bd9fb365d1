package withdrawalsource

import app.ui.diff.DiffItem

/** The withdrawal's source row as the screen's row test (withdrawal2.IsSelectableItem) knows it: withdrawal.WithdrawalSourceItem. */
interface WithdrawalSourceItem : DiffItem
