package util

/**
 * A phone number as the code screen shows it: a Russian number (11 digits from 7 or 8) as "+7 900 111-22-33",
 * any other as "+" and its digits.
 */
fun formatPhone(phone: String): String {
    val digits = phone.filter { it.isDigit() }
    if (digits.length != 11 || (digits[0] != '7' && digits[0] != '8')) return "+$digits"
    return "+7 ${digits.substring(1, 4)} ${digits.substring(4, 7)}-${digits.substring(7, 9)}-${digits.substring(9)}"
}
