package util

import java.math.BigDecimal
import java.math.RoundingMode

/** A money amount as shown and sent back: rubles with two decimals (kopecks). */
fun BigDecimal.parseDecimal(): BigDecimal = setScale(2, RoundingMode.HALF_UP)
