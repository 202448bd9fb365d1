/*
 * Turns background-state callbacks into Handler messages: each change reaches the owner's handler
 * as what 1, with the boolean boxed as obj.
 */
package app.location2;

import android.os.Handler;

public final class HandlerNotifier implements BackgroundStateListener {
    public final OrdersObserver owner;

    public HandlerNotifier(OrdersObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onBackgroundStateChanged(boolean requiredCondition) {
        Handler handler = owner.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(requiredCondition)));
    }
}
