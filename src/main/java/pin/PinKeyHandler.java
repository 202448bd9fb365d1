package pin;

import ae.l_2;

import ui.bindings2.PinBinding;

import nd.q_2;

import zd.b_2;

/**
 * Forwards each key character to the pin view.
 */
public final class PinKeyHandler extends l_2 implements b_2 {
    public final int index;
    public final PinBinding owner;

    public PinKeyHandler(PinBinding pinBinding, int index) {
        super(1);
        this.index = index;
        this.owner = pinBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        q_2 unit = q_2.a;
        int index = this.index;
        
        PinBinding pinBinding = this.owner;
        // Every index and inner branch makes the same addChar call, so the index does not change
        // the result.
        switch (index) {
            case 0:
                // The argument must be a non-null Character; null throws on unboxing.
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
