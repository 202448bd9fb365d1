package holder

import amount.AmountState
import java.text.DecimalFormat

/** The amount input's current state and the currency format its text is shown in. */
class AmountStateHolder {
    lateinit var value: AmountState
    lateinit var format: DecimalFormat
}
