// Stand-in for the input-mask library (com.redmadrobot.inputmask, not served by the registry): a mask such
// as "+[0] [000] [000]-[00]-[00]" — inside brackets '0' is a required digit and '9' an optional one; every
// other character is fixed text that the mask inserts.
package com.redmadrobot.inputmask.helper

class Mask(val format: String) {
    private sealed class Slot {
        class Fixed(val char: Char) : Slot()
        class Digit(val required: Boolean) : Slot()
    }

    /** The text with the mask applied, the digits it took, whether every required digit is there, and
     * how many input characters fitted the mask in place less those it had to skip. */
    class Result(val formattedText: String, val extractedValue: String, val complete: Boolean, val fit: Int)

    private val slots: List<Slot> = buildList {
        var inBrackets = false
        for (c in format) {
            when {
                c == '[' -> inBrackets = true
                c == ']' -> inBrackets = false
                inBrackets && (c == '0' || c == '9') -> add(Slot.Digit(required = c == '0'))
                else -> add(Slot.Fixed(c))
            }
        }
    }

    /** How many digits the mask takes at most. */
    val capacity: Int = slots.count { it is Slot.Digit }

    fun apply(text: String): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var position = 0
        var fit = 0
        var requiredLeft = slots.count { it is Slot.Digit && it.required }
        for (slot in slots) {
            if (position >= text.length) break
            when (slot) {
                is Slot.Fixed -> {
                    if (text[position] == slot.char) {
                        position++
                        fit++
                    }
                    formatted.append(slot.char)
                }
                is Slot.Digit -> {
                    while (position < text.length && !text[position].isDigit()) {
                        position++
                        fit--
                    }
                    if (position >= text.length) break
                    formatted.append(text[position])
                    extracted.append(text[position])
                    position++
                    fit++
                    if (slot.required) requiredLeft--
                }
            }
        }
        fit -= text.length - position
        return Result(formatted.toString(), extracted.toString(), requiredLeft == 0, fit)
    }
}
