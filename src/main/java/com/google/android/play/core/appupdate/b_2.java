package com.google.android.play.core.appupdate;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

/**
 * The build's merged helper class under this obfuscated name (no Play Core code): the Kotlin
 * extension helpers that the compiled code calls as statics. Parts add the members they call.
 * It is also the base of app.logging2.LinePrinter, a line sink over a PrintStream or PrintWriter.
 */
public class b_2 {
    protected b_2() {
    }

    /** A flexible type's lower bound, or the type itself. */
    public static SimpleType C(KotlinType type) {
        return FlexibleTypesKt.lowerIfFlexible(type);
    }

    /** A flexible type's upper bound, or the type itself. */
    public static SimpleType O(KotlinType type) {
        return FlexibleTypesKt.upperIfFlexible(type);
    }

    /** A type argument of this type with this variance, for this type parameter. */
    public static TypeProjection j(KotlinType type, Variance variance, TypeParameterDescriptor parameter) {
        return TypeUtilsKt.createProjection(type, variance, parameter);
    }

    /** The type with these annotations in place of its own. */
    public static KotlinType I(KotlinType type, kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations annotations) {
        return TypeUtilsKt.replaceAnnotations(type, annotations);
    }

    /** Whether a type parameter's upper bounds lead back to itself (T : Comparable<T>), through the visited ones. */
    public static boolean w(TypeParameterDescriptor parameter, kotlin.reflect.jvm.internal.impl.types.TypeConstructor selfConstructor,
            java.util.Set<? extends TypeParameterDescriptor> visited) {
        return TypeUtilsKt.hasTypeParameterRecursiveBounds(parameter, selfConstructor, visited);
    }

    /** A date and time written with one of the app's display patterns, like "14:30". */
    public static String o(java.time.ZonedDateTime dateTime, ru.zalsavel.core.data.DateConversion format) {
        return java.time.format.DateTimeFormatter.ofPattern(format.getFormat()).format(dateTime);
    }

    /** The currency sign written after money amounts. */
    public static String t() {
        return "\u20bd";
    }

    /**
     * An amount with two fraction digits, a comma before them and no-break spaces between the
     * thousands, like "1\u00a0234,50"; trimZeroFraction drops a ",00" ("1\u00a0234"), unsigned
     * drops the minus sign (for callers that write the sign themselves).
     */
    public static String l(java.math.BigDecimal amount, boolean trimZeroFraction, boolean unsigned) {
        java.text.DecimalFormatSymbols symbols = new java.text.DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('\u00a0');
        symbols.setMinusSign('-');
        java.text.DecimalFormat format = new java.text.DecimalFormat("#,##0.00", symbols);
        format.setRoundingMode(java.math.RoundingMode.HALF_UP);
        String text = format.format(unsigned ? amount.abs() : amount);
        if (trimZeroFraction && text.endsWith(",00")) {
            text = text.substring(0, text.length() - 3);
        }
        return text;
    }

    /** An amount as l writes it (zero fraction dropped), followed by the currency sign when withCurrency. */
    public static String F(java.math.BigDecimal amount, boolean withCurrency) {
        String text = l(amount, true, false);
        return withCurrency ? text + "\u00a0" + t() : text;
    }

    /** An amount written with exactly scale decimals (zeros kept), followed by the currency sign when withCurrency. */
    public static String p(java.math.BigDecimal amount, boolean withCurrency, int scale) {
        java.text.DecimalFormatSymbols symbols = new java.text.DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('\u00a0');
        symbols.setMinusSign('-');
        java.text.DecimalFormat format = new java.text.DecimalFormat(scale > 0 ? "#,##0." + "0".repeat(scale) : "#,##0", symbols);
        format.setRoundingMode(java.math.RoundingMode.HALF_UP);
        String text = format.format(amount);
        return withCurrency ? text + "\u00a0" + t() : text;
    }

    /** An amount with the currency sign, like "1\u00a0234,50\u00a0\u20bd". */
    public static String d(java.math.BigDecimal amount) {
        return F(amount, true);
    }

    /** The calendar date (UTC) of an epoch time in milliseconds, as the date pickers give their selection. */
    public static java.time.LocalDate M(long epochMillis) {
        return java.time.Instant.ofEpochMilli(epochMillis).atZone(java.time.ZoneOffset.UTC).toLocalDate();
    }

    /** An amount with the currency sign (the same text as d), like "1\u00a0234,50\u00a0\u20bd". */
    public static String G(java.math.BigDecimal amount) {
        return d(amount);
    }

    /** A zoned date and time as the device's local date and time (its default zone), for comparing with LocalDateTime.now(). */
    public static java.time.LocalDateTime N(java.time.ZonedDateTime dateTime) {
        return dateTime.withZoneSameInstant(java.time.ZoneId.systemDefault()).toLocalDateTime();
    }

    /** A date written with one of the app's display patterns, like "12 March". */
    public static String m(java.time.LocalDate date, ru.zalsavel.core.data.DateConversion format) {
        return java.time.format.DateTimeFormatter.ofPattern(format.getFormat()).format(date);
    }

    /** A list delegate that draws caption rows (app.items.CaptionItem) as text with the given paddings, in pixels. */
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<Object>> y(int horizontalPadding, int verticalPadding) {
        return new CaptionRows(horizontalPadding, verticalPadding);
    }

    /** Caption rows: one TextView each, showing the caption's text. */
    static final class CaptionRows extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<Object, Object, androidx.recyclerview.widget.RecyclerView.ViewHolder> {
        private final int horizontalPadding;
        private final int verticalPadding;

        CaptionRows(int horizontalPadding, int verticalPadding) {
            this.horizontalPadding = horizontalPadding;
            this.verticalPadding = verticalPadding;
        }

        @Override
        protected boolean isForViewType(Object item, java.util.List<Object> items, int position) {
            return item instanceof app.items.CaptionItem;
        }

        @Override
        protected androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent) {
            android.widget.TextView text = new android.widget.TextView(parent.getContext());
            text.setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            return new androidx.recyclerview.widget.RecyclerView.ViewHolder(text) { };
        }

        @Override
        protected void onBindViewHolder(Object item, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, java.util.List<Object> payloads) {
            android.widget.TextView text = (android.widget.TextView) holder.itemView;
            text.setText(ru.zalsavel.core_utils.StringResourceKt.resolveString(text.getContext(), ((app.items.CaptionItem) item).text));
        }
    }

    /** The same moment in the device's time zone, as the screens show times and days. */
    public static java.time.ZonedDateTime P(java.time.ZonedDateTime dateTime) {
        return dateTime.withZoneSameInstant(java.time.ZoneId.systemDefault());
    }
}
