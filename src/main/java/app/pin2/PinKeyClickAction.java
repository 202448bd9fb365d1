package app.pin2;

import functions.Callback;

import lambdas.LambdaBase;

import ru.zalsavel.core_views.view.pin.PinKeyboard;

import units.Unit;

/**
 * Sends the fixed key character to the keyboard's click listener. That listener is fetched at each
 * invoke, not captured at construction.
 */
public final class PinKeyClickAction extends LambdaBase implements Callback {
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
