/*
 * Lookup table from each java.time.Month ordinal to a case number from 1 to 12, for use by switch
 * statements over months.
 */
package app.ui;

import java.time.Month;

public abstract class MonthSwitchMap {
    public static final int[] $SwitchMap$java$time$Month;

    static {
        // Sized from Month.values() so every ordinal is a valid index. A slot that is never
        // assigned stays 0, which matches no case.
        int[] ordinals = new int[Month.values().length];
        // Each assignment has its own try, so a Month constant missing at run time
        // (NoSuchFieldError) skips only its slot instead of failing class initialization. Example:
        // MARCH has ordinal 2, so ordinals[2] is 3.
        try {
            ordinals[Month.JANUARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Month.FEBRUARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Month.MARCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Month.APRIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Month.MAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Month.JUNE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Month.JULY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Month.AUGUST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Month.SEPTEMBER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Month.OCTOBER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Month.NOVEMBER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Month.DECEMBER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$time$Month = ordinals;
    }
}
