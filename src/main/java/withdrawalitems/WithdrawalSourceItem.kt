package withdrawalitems

/** The withdrawal source's row (title, the balance's name, its amount), which listitems.ItemBinder shows. */
typealias WithdrawalSourceItem = withdrawal.WithdrawalSourceItem
