package ge;

import android.view.View;

import kotlin.jvm.functions.Function0;

import views.ClickReferencesKt;

/**
 * The build's merged helper class under this obfuscated name: f(view, action) sets a tap action that drops
 * repeated taps (views.setOnClick). Parts add the members they call.
 */
public final class d0_2 {
    private d0_2() {
    }

    /** Runs action on a tap of view, dropping the taps that follow it at once. */
    public static void f(View view, Function0<?> action) {
        ClickReferencesKt.setOnClickReference(view, action);
    }
}
