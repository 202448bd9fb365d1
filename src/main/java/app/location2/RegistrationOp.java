/*
 * Queued client operation that registers or unregisters a listener and keeps the connection's
 * listeners map in step. Kind 0, built from an OrderHolder, runs the register operation and then
 * files the holder under its PerformanceAnalyticsMapper key. Kind 1, built from that key, removes
 * the holder, runs its unregister operation and clears the callback holder's references. Feature
 * checks for kind 1 look the holder up in the same map, so they see only listeners that a kind 0
 * operation has already stored.
 */
package app.location2;

import app.api.ApiClient;
import app.tasks.TaskSource;
import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.measurement.r4_2;

public final class RegistrationOp extends RequisitesViewModel {
    /**
     * An OrderHolder for kind 0, or a PerformanceAnalyticsMapper key for kind 1.
     */
    public final Object target;
    // 0 registers the listener, 1 unregisters it.
    public final int kind;

    public RegistrationOp(OrderHolder key, TaskSource completer) {
        super(3, completer);
        kind = 0;
        this.target = key;
    }

    public RegistrationOp(PerformanceAnalyticsMapper key, TaskSource completer) {
        super(4, completer);
        kind = 1;
        this.target = key;
    }

    @Override
    public final boolean shouldAutoResolve(ApiConnection client) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((OrderHolder) target).registerMethod.autoResolve;
            default:
                // An unknown key yields false, so no auto-resolve is attempted.
                OrderHolder holder = (OrderHolder) client.listeners.get((PerformanceAnalyticsMapper) target);
                return holder != null && holder.registerMethod.autoResolve;
        }
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiConnection client) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return (Feature[]) ((OrderHolder) target).registerMethod.features;
            default:
                OrderHolder holder = (OrderHolder) client.listeners.get((PerformanceAnalyticsMapper) target);
                // Returns null when no holder is registered under the key.
                return holder == null ? null : (Feature[]) holder.registerMethod.features;
        }
    }

    @Override
    public final void track(r4_2 result, boolean flag) {

    }

    @Override
    public final void runOperation(ApiConnection client) {
        int kind = this.kind;
        TaskSource completer = this.taskSource;
        Object target = this.target;
        switch (kind) {
            case 0: {
                OrderHolder holder = (OrderHolder) target;
                RegisterMethod entry = holder.registerMethod;
                ApiClient apiClient = client.apiClient;
                ((ListenerRegistration) entry.registration).registerOp.execute(apiClient, completer);
                PerformanceAnalyticsMapper listenerKey = holder.registerMethod.holder.listenerHolder;
                // A holder whose key was already cleared is not stored in the map.
                if (listenerKey != null) {
                    client.listeners.put(listenerKey, holder);
                }
                return;
            }

            default: {
                OrderHolder holderXx;
                // remove both fetches and unlinks the holder, so a second unregister for the same
                // key finds nothing.
                holderXx = (OrderHolder) client.listeners.remove((PerformanceAnalyticsMapper) target);
                if (holderXx != null) {
                    ApiClient apiClient = client.apiClient;
                    ((ListenerRegistration) holderXx.unregisterMethod.registration).unregisterOp.execute(apiClient, completer);
                    LocationCallbackHolder locationHolder = holderXx.registerMethod.holder;
                    locationHolder.listener = null;
                    locationHolder.listenerHolder = null;
                    return;
                }
                // For an unknown key the task completes with false and no remote call is made.
                completer.setResult(false);
            }
        }
    }
}
