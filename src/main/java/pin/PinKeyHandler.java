/*
 * One-argument callback that takes a Character and appends it to the PinView of the PinBinding it
 * was built with.
 */
package pin;

import kotlin.Unit;

import ui.bindings2.PinBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PinKeyHandler extends Lambda implements Function1 {
    public final int index;
    public final PinBinding owner;

    public PinKeyHandler(PinBinding pinBinding, int index) {
        super(1);
        this.index = index;
        this.owner = pinBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        
        PinBinding pinBinding = this.owner;
        // Both outer branches, and the inner switch in each, call the same addChar, so every index
        // gives the same result: the character is added to pinView.
        switch (index) {
            case 0:
                // The argument is unboxed from Character, so a null or another type throws before
                // anything is added.
                char ch = ((Character) obj).charValue();
                int index2 = this.index;
                switch (index2) {
                    case 0:
                        pinBinding.pinView.addChar(ch);
                        break;
                    default:
                        pinBinding.pinView.addChar(ch);
                        break;
                }
                return unit;
            default:
                char ch2 = ((Character) obj).charValue();
                int index3 = this.index;
                switch (index3) {
                    case 0:
                        pinBinding.pinView.addChar(ch2);
                        break;
                    default:
                        pinBinding.pinView.addChar(ch2);
                        break;
                }
                return unit;
        }
    }
}
