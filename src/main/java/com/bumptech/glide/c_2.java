package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import okio.Okio;
import okio.Source;

/**
 * The build's merged helper class (no Glide code): the Kotlin interface defaults and extension helpers that
 * the compiled Java calls under this one obfuscated name. Its orbit, bundle and navigation members were
 * pointed at the real ones (docs/names.md); the project's own helpers are added here by the parts that
 * call them.
 */
public final class c_2 {
    private c_2() {
    }

    /** A diff item's default isContentSame: the two items are equal (Kotlin's {@code ==}). */
    public static boolean c(Object item, Object other) {
        return Intrinsics.areEqual(item, other);
    }

    /**
     * A diff item's default isItemSame: the two items are equal. Items without an id of their own are the
     * same row only while nothing in them changed (the interface's other default, as c).
     */
    public static boolean d(Object item, Object other) {
        return Intrinsics.areEqual(item, other);
    }

    /** Inflates a list row's layout for its parent, not attached yet (the adapter attaches it). */
    public static View M(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /** Density-independent pixels to pixels, by the display's density. */
    public static int B(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The device's name sent with a code request: maker and model ("Google Pixel 7"), the model alone when it
     * already starts with the maker.
     */
    public static String z() {
        String manufacturer = android.os.Build.MANUFACTURER == null ? "" : android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL == null ? "" : android.os.Build.MODEL;
        String name = model.toLowerCase(java.util.Locale.ROOT).startsWith(manufacturer.toLowerCase(java.util.Locale.ROOT)) ? model : manufacturer + " " + model;
        name = name.trim();
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /**
     * Whether a biometric prompt accepts this set of authenticators (BiometricManager.Authenticators bits;
     * 0 = the prompt's default): device credential alone needs API 30, strong biometrics with the device
     * credential are refused on API 28 and 29.
     */
    public static boolean V(int authenticators) {
        int strong = 0x000F;
        int weak = 0x00FF;
        int credential = 0x8000;
        if (authenticators == 0 || authenticators == strong || authenticators == weak || authenticators == (weak | credential)) {
            return true;
        }
        if (authenticators == credential) {
            return Build.VERSION.SDK_INT >= 30;
        }
        if (authenticators == (strong | credential)) {
            return Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29;
        }
        return false;
    }

    /** An input stream as an okio source (the request body copies it into the sink). */
    public static Source x0(InputStream input) {
        return Okio.source(input);
    }

    /**
     * True for the AssertionError that some Android versions throw from a socket's getsockname after it was
     * closed (it has a cause and says "getsockname failed"): such an error is only logged, not thrown.
     */
    public static boolean R(AssertionError error) {
        String message = error.getMessage();
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }

    /** The enhanced form a type carries, or null. */
    public static kotlin.reflect.jvm.internal.impl.types.KotlinType C(kotlin.reflect.jvm.internal.impl.types.KotlinType type) {
        return kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt.getEnhancement(type);
    }

    /** The type with the enhanced type attached, when there is one. */
    public static kotlin.reflect.jvm.internal.impl.types.UnwrappedType D0(
            kotlin.reflect.jvm.internal.impl.types.UnwrappedType type, kotlin.reflect.jvm.internal.impl.types.KotlinType enhancement) {
        return kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt.wrapEnhancement(type, enhancement);
    }

    /** Whether a type is an error type (unresolved). */
    public static boolean T(kotlin.reflect.jvm.internal.impl.types.KotlinType type) {
        return kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt.isError(type);
    }

    /**
     * A saved-state property without a default: the value the handle holds under the key (the property's
     * name); there is none to fall back on, so a missing value is an error.
     */
    public static Object J(androidx.lifecycle.SavedStateHandle handle, String key) {
        Object value = handle.get(key);
        if (value == null) {
            throw new IllegalStateException("No value saved for " + key);
        }
        return value;
    }

    /**
     * Styles an editor.js paragraph's text by the block style: the style's text colour and size (sp, by the
     * context's display metrics) over the whole text, under the text's own spans (links keep their colour).
     * Without a style, or with a value of 0, the text keeps the view's own look.
     */
    public static void a(Spannable text, c40.b_2 style, Context context) {
        if (style == null || text.length() == 0) {
            return;
        }
        // A higher priority lays these spans down first, so the text's own spans (links) draw over them.
        int flags = Spanned.SPAN_INCLUSIVE_INCLUSIVE | (1 << Spanned.SPAN_PRIORITY_SHIFT);
        if (style.paragraphTextColor != 0) {
            text.setSpan(new ForegroundColorSpan(style.paragraphTextColor), 0, text.length(), flags);
        }
        if (style.paragraphTextSize != 0) {
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, style.paragraphTextSize,
                    context.getResources().getDisplayMetrics());
            text.setSpan(new AbsoluteSizeSpan(Math.round(px)), 0, text.length(), flags);
        }
    }

    /**
     * A list row delegate picked by kind: 1 = the phone number inputs of a requisite form, each change handing the
     * field's id and text to onTextChanged; 2 = the agreement signing form's phone field (read-only when
     * onTextChanged is null). Other kinds are other screens' rows, not written yet.
     */
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<Object>> Y(
            kotlin.jvm.functions.Function2<? super String, ? super String, kotlin.Unit> onTextChanged, int kind) {
        if (kind == 1) {
            return requisiteitems.RequisiteFormDelegatesKt.requisiteInputAdapterDelegate(onTextChanged, true, true);
        }
        if (kind == 2) {
            return delegates.AgreementSigningDelegatesKt.phoneInputDelegate(onTextChanged);
        }
        throw new IllegalArgumentException("No row delegate of kind " + kind);
    }
}
