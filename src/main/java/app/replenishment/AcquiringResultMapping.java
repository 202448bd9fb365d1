/*
 * Lookup table from each AcquiringResultModel ordinal to a case number: SUCCESS 1, FAILED 2,
 * CANCELLED 3. The array is sized by values(), so every constant has a slot, and any constant not
 * listed keeps 0.
 */
package app.replenishment;

import ru.zalsavel.feature_acquiring_api.presentation.model.AcquiringResultModel;

public abstract class AcquiringResultMapping {
    public static final int[] $SwitchMap$ru$zalsavel$feature_acquiring_api$presentation$model$AcquiringResultModel;

    static {
        int[] is = new int[AcquiringResultModel.values().length];
        try {
            is[AcquiringResultModel.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AcquiringResultModel.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AcquiringResultModel.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalsavel$feature_acquiring_api$presentation$model$AcquiringResultModel = is;
    }
}
