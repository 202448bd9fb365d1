/*
 * Click listener that runs its stored action on every click. Both type branches behave alike: each
 * reads PinKeyboard.stable and checks that the action is non-null before the call.
 */
package app.pin2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import ru.zalsavel.core_views.view.pin.PinKeyboard;

public final class PinKeyClickListener implements View.OnClickListener {

    public final int type;

    public final Function0 action;

    public PinKeyClickListener(int i2, Function0 callback) {
        this.type = i2;
        this.action = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i2 = PinKeyboard.stable;
                Intrinsics.checkNotNullParameter(this.action, "$action");
                break;
            default:
                int i3 = PinKeyboard.stable;
                Intrinsics.checkNotNullParameter(this.action, "$action");
                break;
        }
        // The clicked view is not passed on, since the action takes no arguments.
        this.action.invoke();
    }
}
