// Stand-in for the input-mask library (com.redmadrobot.inputmask, not served by the registry): how well a
// text fits a mask, used to pick the best of several masks (the higher, the better).
package com.redmadrobot.inputmask.helper

enum class AffinityCalculationStrategy {
    /** Characters of the text that the mask takes in place, less those it has to skip or drop. */
    WHOLE_STRING,

    /** How close the text's digit count comes to what the mask holds; a text longer than the mask never fits. */
    CAPACITY;

    fun calculateAffinity(mask: Mask, text: String): Int = when (this) {
        WHOLE_STRING -> mask.apply(text).fit
        CAPACITY -> {
            val digits = text.count { it.isDigit() }
            if (digits > mask.capacity) Int.MIN_VALUE else digits - mask.capacity
        }
    }
}
