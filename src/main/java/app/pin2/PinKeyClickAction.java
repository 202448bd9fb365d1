/*
 * Zero-argument action bound to one keyboard and one key character. Invoking it boxes the
 * character and passes it to the listener that getKeyboardClickListener returns at that moment, so
 * a listener set later is the one called.
 */
package app.pin2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.zalsavel.core_views.view.pin.PinKeyboard;

import kotlin.jvm.internal.Lambda;

public final class PinKeyClickAction extends Lambda implements Function0 {
    public final PinKeyboard keyboard;

    public final char key;

    public PinKeyClickAction(PinKeyboard pinKeyboard, char c2) {
        super(0);
        this.keyboard = pinKeyboard;
        this.key = c2;
    }

    @Override
    public final Object invoke() {
        this.keyboard.getKeyboardClickListener().invoke(Character.valueOf(this.key));
        return Unit.INSTANCE;
    }
}
