/*
 * One-argument callback, exposed as three shared constants, that receives a key value and always
 * returns Unit without acting on it. Type 0 expects a Character and unboxes it, so null or a
 * non-Character fails. Types 1 and 2 expect a String and only check that it is non-null.
 */
package app.pin2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PinKeyArgHandler extends Lambda implements Function1 {
    public static final PinKeyArgHandler zero = new PinKeyArgHandler(0);
    public static final PinKeyArgHandler one = new PinKeyArgHandler(1);
    public static final PinKeyArgHandler two = new PinKeyArgHandler(2);

    public final int type;

    public PinKeyArgHandler(int i2) {
        super(1);
        this.type = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Character ch2 = (Character) obj;
                char iCharValue = ch2.charValue();
                break;
            default:
                String str = (String) obj;
                switch (this.type) {
                    case 1:
                        Intrinsics.checkNotNullParameter(str, "it");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(str, "it");
                        break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
