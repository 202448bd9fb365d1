/*
 * Preference holder for a currency code and symbol, stored as two string delegates in a preference
 * store named "CurrencyPref". The properties array names the two properties that the delegates
 * back.
 */
package app.prefs.currency;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import c7.f6_2;

import kotlin.reflect.KProperty;

import prefs.ContextPrefsBase;
import prefs.PrefDelegate;
import prefs.PrefsBase;

public final class CurrencyPref extends ContextPrefsBase {
    /**
     * Entry 0 is "code" and entry 1 is "symbol", the same order in which codePref and symbolPref
     * are created below.
     */
    public static final KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(CurrencyPref.class, "code", "getCode()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(CurrencyPref.class, "symbol", "getSymbol()Ljava/lang/String;", 0))};
    public final PrefDelegate codePref;
    public final PrefDelegate symbolPref;

    public CurrencyPref(Context context) {
        // The store name and the value 1 go to the base class before any delegate is created,
        // since both delegates are built from this object.
        super(context, "CurrencyPref", 1);
        f6_2.n("context", context);
        this.codePref = PrefsBase.createStringDelegate(this);
        this.symbolPref = PrefsBase.createStringDelegate(this);
    }
}
