/*
 * Maps each StatusType ordinal to a case number (INFO 1, ERROR 2, SUCCESS 3) for the status
 * switches in TalbeNexResultFunction. Unassigned slots stay 0.
 */
package talbenex.confirm;

import ru.zalsavel.features.selfemploymentconfirmation.domain.entity.StatusType;

public abstract class FragmentStatusSwitchMap {
    public static final int[] $SwitchMap$ru$zalsavel$features$selfemploymentconfirmation$domain$entity$StatusType;

    static {
        int[] map = new int[StatusType.values().length];
        // Each entry has its own guard, so a missing constant leaves that slot at 0. In
        // TalbeNexResultFunction a 0 then reaches NoWhenBranchMatchedException.
        try {
            map[StatusType.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[StatusType.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[StatusType.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalsavel$features$selfemploymentconfirmation$domain$entity$StatusType = map;
    }
}
