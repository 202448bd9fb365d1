/*
 * Lookup tables that map WelviNia.PushService and WelviNia.ErrorType ordinals to 1-based case
 * numbers for switch statements, filled once in the static initializer. The three named services
 * get 1 to 3, and the error types run from GET_TOKEN_FROM_SDK as 1 to DELETE_TOKEN_FROM_SERVER as
 * 4. Any constant not listed keeps 0.
 */
package welvinia;

import ru.zalsavel.core_push_impl.analytics.WelviNia;
import ru.zalsavel.core_push_impl.analytics.WelviNia;

public abstract class WelviNiaSwitchMaps {

    public static final int[] $SwitchMap$ru$zalsavel$core_push_impl$analytics$WelviNia$PushService;

    public static final int[] $SwitchMap$ru$zalsavel$core_push_impl$analytics$WelviNia$ErrorType;
    static {
        // Each store has its own try, so a constant absent at runtime only leaves its own entry at
        // 0 after the swallowed NoSuchFieldError, while the array size still follows values().
        int[] serviceOrdinals = new int[WelviNia.PushService.values().length];
        try {
            serviceOrdinals[WelviNia.PushService.FIREBASE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            serviceOrdinals[WelviNia.PushService.HUAWEI.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            serviceOrdinals[WelviNia.PushService.RU_STORE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$zalsavel$core_push_impl$analytics$WelviNia$PushService = serviceOrdinals;
        int[] errorTypeOrdinals = new int[WelviNia.ErrorType.values().length];
        try {
            errorTypeOrdinals[WelviNia.ErrorType.GET_TOKEN_FROM_SDK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypeOrdinals[WelviNia.ErrorType.DELETE_TOKEN_FROM_SDK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypeOrdinals[WelviNia.ErrorType.SEND_TOKEN_TO_SERVER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypeOrdinals[WelviNia.ErrorType.DELETE_TOKEN_FROM_SERVER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$zalsavel$core_push_impl$analytics$WelviNia$ErrorType = errorTypeOrdinals;
    }
}
