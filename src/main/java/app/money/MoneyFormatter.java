/*
 * Parses typed money text into BigDecimal and formats amounts with a non-breaking space between
 * thousands, a comma before decimals and a trailing currency. The three static methods share no
 * state, and parseAmount accepts the comma form that createCurrencyFormat produces.
 */
package app.money;

import c7.f6_2;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.regex.Pattern;

public final class MoneyFormatter {
    public static BigDecimal parseAmount(String value, String currency) {
        BigDecimal bigDecimal;
        try {
            BigDecimal parsed = null;
            f6_2.n("value", value);
            if (currency == null) {
                currency = "";
            }
            // Matching is case-sensitive, so "eur" stays in the text when currency is "EUR", and
            // parsing then fails.
            String withoutCurrency = StringsKt.replace(value, currency, "", false);
            Pattern compile = Pattern.compile("\u00a0");
            f6_2.l("compile(...)", compile);
            String replaceAll = compile.matcher(withoutCurrency).replaceAll("");
            f6_2.l("replaceAll(...)", replaceAll);
            String normalized = StringsKt.replace(replaceAll, ',', '.', false);
            StringBuilder sb = new StringBuilder();
            int length = normalized.length();
            boolean seenDot = false;
            // Only the first decimal point is kept
            for (int i = 0; i < length; i++) {
                char charAt = normalized.charAt(i);
                boolean keep = true;
                // Later dots are dropped rather than read as grouping, so "1,234,56" becomes
                // "1.23456".
                if (charAt == '.') {
                    if (!seenDot) {
                        seenDot = true;
                    } else {
                        keep = false;
                    }
                }
                if (keep) {
                    sb.append(charAt);
                }
            }
            String digits = sb.toString();
            f6_2.l("toString(...)", digits);
            if (f6_2.c(digits, ".")) {
                digits = "0".concat(digits);
            }
            f6_2.n("<this>", digits);
            try {
                if (StringsKt.toBigDecimalOrNull(digits) != null) {
                    parsed = new BigDecimal(digits);
                }
                bigDecimal = parsed;
            } catch (NumberFormatException unused) {
                bigDecimal = null;
            }
            return bigDecimal;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public static DecimalFormat createCurrencyFormat(String currency) {
        f6_2.n("currency", currency);
        StringBuilder sb = new StringBuilder("#,");
        for (int i = 0; i < 2; i++) {
            sb.append("#");
        }
        sb.append("0");
        for (int i2 = 0; i2 < 2; i2++) {
            if (i2 == 0) {
                sb.append('.');
            }
            sb.append('#');
        }
        sb.append('\u00a0');
        sb.append(currency);
        String pattern = sb.toString();
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator('\u00a0');
        decimalFormatSymbols.setDecimalSeparator(',');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMaximumIntegerDigits(13);
        // Parsing yields a BigDecimal, which keeps exact decimals.
        decimalFormat.setParseBigDecimal(true);
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat;
    }

    public static String formatAmount$default(String amount, String fraction, String currency, char separator, int mask) {
        if ((mask & 4) != 0) {
            fraction = null;
        }
        return StringsKt.removeSuffix(amount, "\u00a0".concat(currency)) + separator + (fraction == null ? "" : fraction) + "\u00a0" + currency;
    }
}
