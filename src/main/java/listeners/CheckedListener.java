package listeners;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

/**
 * A switch's change listener that hands the new state to the consumer; kind 1 is a list row's switch
 * (app.types.DelegateBinder variant 7), which reports it only when the user flips it, not when a bind sets it.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final int kind;
    private final Function1 consumer;

    public CheckedListener(int kind, Function1 consumer) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 1 && !button.isPressed()) {
            return;
        }
        consumer.invoke(isChecked);
    }
}
