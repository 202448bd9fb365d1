package app.profession

import contractor.model.ProfessionModel

/** A profession row of the orders schedule; a tap hands its profession on. */
data class ProfessionItem(val profession: ProfessionModel)
