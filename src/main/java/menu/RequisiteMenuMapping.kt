package menu

import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import taxi.protaxi.R

/** The requisite types' rows in the "add a requisite" menu: each type's item id and its title. */
object RequisiteMenuMapping {
    /** The menu item id of [type] (the type's slug under a fixed prefix, so each type has its own). */
    fun toMenuItemId(type: RequisiteType): String = "MENU_REQUISITE_TYPE_" + type.slug

    /** The title of [type]'s row. */
    fun title(type: RequisiteType): Int = when (type) {
        RequisiteType.BANK_ACCOUNT -> R.string.requisite_type_bank_account
        RequisiteType.BANK_ACCOUNT_SALARY -> R.string.requisite_type_salary_account
        RequisiteType.QIWI -> R.string.requisite_type_qiwi_wallet
        RequisiteType.BANK_CARD_BY_PHONE -> R.string.requisite_type_bank_card_by_phone
        RequisiteType.BANK_CARD -> R.string.requisite_bank_card
        RequisiteType.BANK_CARD_KASSA_24 -> R.string.requisite_type_kassa24_bank_card
        RequisiteType.UNKNOWN -> R.string.requisite_type_unknown
    }
}
