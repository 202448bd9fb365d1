/*
 * Wraps one SharedPreferences and makes PrefDelegate instances for boolean, int, long and string
 * values. Each factory pairs a reading function over prefs with a writing PrefsFunctionAdapter
 * over an Editor. That Editor comes from prefs.edit() once, when the delegate is created, so every
 * later write through that delegate goes through the same Editor and is applied by
 * PrefDelegate.setValue.
 */
package prefs;

import android.content.SharedPreferences;

import c7.f6_2;
import functions.PrefsGetterFunction;

public abstract class PrefsBase {

    public final SharedPreferences prefs;

    public PrefsBase(SharedPreferences shared) {
        this.prefs = shared;
    }

    /**
     * Kinds 0 and 1 read with getBoolean and write with putBoolean; value is boxed to Boolean and
     * becomes the result for a missing key.
     */
    public static PrefDelegate createBooleanDelegate(PrefsBase base, boolean value) {
        SharedPreferences prefs = base.prefs;
        PrefsFunctionAdapter getter = new PrefsFunctionAdapter(0, prefs);
        SharedPreferences.Editor edit = prefs.edit();
        f6_2.l("edit(...)", edit);
        PrefsFunctionAdapter setter = new PrefsFunctionAdapter(1, edit);
        PrefDelegate delegate = new PrefDelegate(value, null, getter, setter);
        return delegate;
    }

    /**
     * Kinds 2 and 3: with value 5 and a missing key, a read returns 5.
     */
    public static PrefDelegate createIntDelegate(PrefsBase base, int value) {
        SharedPreferences prefs = base.prefs;
        PrefsFunctionAdapter getter = new PrefsFunctionAdapter(2, prefs);
        SharedPreferences.Editor edit = prefs.edit();
        f6_2.l("edit(...)", edit);
        PrefsFunctionAdapter setter = new PrefsFunctionAdapter(3, edit);
        PrefDelegate delegate = new PrefDelegate(value, null, getter, setter);
        return delegate;
    }

    // The default is always 0L; the int argument is not used as a value
    public static PrefDelegate createLongDelegate(PrefsBase base, int value) {
        value = 0;
        // Boxed as Long, which kind 4 reads back through Number.longValue as 0L.
        Long valueLong = Long.valueOf(value);
        SharedPreferences prefs = base.prefs;
        PrefsFunctionAdapter getter = new PrefsFunctionAdapter(4, prefs);
        SharedPreferences.Editor edit = prefs.edit();
        f6_2.l("edit(...)", edit);
        PrefsFunctionAdapter setter = new PrefsFunctionAdapter(5, edit);
        PrefDelegate delegate = new PrefDelegate(valueLong, null, getter, setter);
        return delegate;
    }

    public static PrefDelegate createStringDelegate(PrefsBase base) {
        SharedPreferences prefs = base.prefs;
        PrefsFunctionAdapter getter = new PrefsFunctionAdapter(6, prefs);
        SharedPreferences.Editor edit = prefs.edit();
        f6_2.l("edit(...)", edit);
        PrefsFunctionAdapter setter = new PrefsFunctionAdapter(7, edit);
        // The default is null, so kind 6 returns null for a missing key.
        PrefDelegate delegate = new PrefDelegate(null, null, getter, setter);
        return delegate;
    }

    // Bit 0 of defaultMask replaces defaultValue with an empty string
    public static PrefDelegate createStringDelegateWithDefault(PrefsBase base, String defaultValue, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            defaultValue = "";
        }
        f6_2.n("defaultValue", defaultValue);
        // Reads go through PrefsGetterFunction, which is given the whole base rather than prefs.
        // Writes use kind 8, which stores with putString just as kind 7 does.
        PrefsGetterFunction getter = new PrefsGetterFunction(1, base);
        SharedPreferences.Editor edit = base.prefs.edit();
        f6_2.l("edit(...)", edit);
        int setterIndex = 8;
        PrefsFunctionAdapter setter = new PrefsFunctionAdapter(setterIndex, edit);
        PrefDelegate delegate = new PrefDelegate(defaultValue, null, getter, setter);
        return delegate;
    }
}
