/*
 * Lookup tables that turn an enum ordinal into a 1-based case number for switch statements over
 * ThemeType and ApplicationOperationType. The static initializer fills both arrays once, and after
 * that they are only read.
 */
package applicationdetails;

import ru.zalsavel.feature_applications_api.domain.model.ApplicationOperationType;
import ru.zalsavel.feature_applications_api.domain.model.ThemeType;

public abstract class ApplicationDetailsSwitchMaps {

    /**
     * Indexed by ThemeType ordinal: SUCCESS maps to 1, DANGER to 2 and WARNING to 3, and every
     * other constant keeps 0.
     */
    public static final int[] $SwitchMap$ru$zalsavel$feature_applications_api$domain$model$ThemeType;

    /**
     * Indexed by ApplicationOperationType ordinal: WITHDRAW maps to 1, DEPOSIT to 2, TRANSFER to
     * 3, ORDER to 4 and BONUS to 5, and any other constant keeps 0.
     */
    public static final int[] $SwitchMap$ru$zalsavel$feature_applications_api$domain$model$ApplicationOperationType;
    static {
        // The array is sized from values(), so each constant present at runtime has a slot. Each
        // store sits in its own try, so a constant missing at runtime raises a NoSuchFieldError
        // that is swallowed: that entry stays 0 and the rest are still filled.
        int[] themeOrdinals = new int[ThemeType.values().length];
        try {
            themeOrdinals[ThemeType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            themeOrdinals[ThemeType.DANGER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            themeOrdinals[ThemeType.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$zalsavel$feature_applications_api$domain$model$ThemeType = themeOrdinals;
        int[] operationOrdinals = new int[ApplicationOperationType.values().length];
        try {
            operationOrdinals[ApplicationOperationType.WITHDRAW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operationOrdinals[ApplicationOperationType.DEPOSIT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operationOrdinals[ApplicationOperationType.TRANSFER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operationOrdinals[ApplicationOperationType.ORDER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operationOrdinals[ApplicationOperationType.BONUS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$zalsavel$feature_applications_api$domain$model$ApplicationOperationType = operationOrdinals;
    }
}
