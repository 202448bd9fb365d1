// Stand-in for the input-mask library (com.redmadrobot.inputmask, not served by the registry): how well a
// text fits a mask, used to pick the best of several phone masks.
package com.redmadrobot.inputmask.helper

enum class AffinityCalculationStrategy {
    /** Counts the characters of the text that the mask accepts in place; a mismatch costs one. */
    WHOLE_STRING;

    /**
     * Affinity of [text] to [mask] ('0' = a digit, '[' ']' group the input part, other characters fixed):
     * the higher, the better the mask fits.
     */
    fun calculateAffinity(mask: String, text: String): Int {
        val slots = mask.filter { it != '[' && it != ']' }
        var affinity = 0
        var i = 0
        for (c in text) {
            if (i >= slots.length) { affinity -= 1; continue }
            val slot = slots[i]
            when {
                slot == '0' && c.isDigit() -> { affinity += 1; i++ }
                slot == c -> { affinity += 1; i++ }
                slot != '0' && c.isDigit() -> { i++; if (i < slots.length && slots[i] == '0') { affinity += 1; i++ } }
                else -> affinity -= 1
            }
        }
        return affinity
    }
}
