/*
 * Stores app settings through the base preferences class, with one delegate per setting. Each
 * delegate is read and written through a KProperty taken from the static properties array. The
 * static block builds that array once, with seven entries in a fixed order. The accessors look up
 * their entry by index, so this order ties each getter and setter to its delegate. The company id
 * is taken from a built-in literal before any stored value.
 */
package app.settings;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import c7.f6_2;

import kotlin.reflect.KProperty;

import prefs.ContextPrefsBase;
import prefs.PrefDelegate;
import prefs.PrefsBase;

public final class AppPrefs extends ContextPrefsBase {
    /**
     * Index order: 0 companyId, 1 theme, 2 userRatedApp, 3 lastRateDialogShownTimestamp, 4
     * isFirstSignIn, 5 legalForm, 6 legalFormId; inserting an entry shifts every later index used
     * by the accessors.
     */
    public static final KProperty[] properties;
    public final PrefDelegate companyId = PrefsBase.createLongDelegate(this, 3);
    public final PrefDelegate theme = PrefsBase.createStringDelegateWithDefault(this, "default", 2);
    public final PrefDelegate userRatedApp = PrefsBase.createBooleanDelegate(this, false);
    public final PrefDelegate lastRateDialogShownTimestamp = PrefsBase.createLongDelegate(this, 2);
    public final PrefDelegate isFirstSignIn = PrefsBase.createBooleanDelegate(this, true);
    /**
     * The delegate field is legalFormPref but its property entry is named legalForm, matching
     * getLegalForm; legalFormIdPref is paired with legalFormId the same way.
     */
    public final PrefDelegate legalFormPref = PrefsBase.createStringDelegateWithDefault(this, null, 3);
    public final PrefDelegate legalFormIdPref = PrefsBase.createLongDelegate(this, 2);

    static {
        KProperty[] kPropertyArray = new KProperty[7];
        MutablePropertyReference1Impl propertyReference1 = new MutablePropertyReference1Impl(AppPrefs.class, "companyId", "getCompanyId()J", 0);
        kPropertyArray[0] = Reflection.mutableProperty1(propertyReference1);
        MutablePropertyReference1Impl themeReference = new MutablePropertyReference1Impl(AppPrefs.class, "theme", "getTheme()Ljava/lang/String;", 0);
        kPropertyArray[1] = Reflection.mutableProperty1(themeReference);
        MutablePropertyReference1Impl userRatedAppReference = new MutablePropertyReference1Impl(AppPrefs.class, "userRatedApp", "getUserRatedApp()Z", 0);
        kPropertyArray[2] = Reflection.mutableProperty1(userRatedAppReference);
        MutablePropertyReference1Impl timestampReference = new MutablePropertyReference1Impl(AppPrefs.class, "lastRateDialogShownTimestamp", "getLastRateDialogShownTimestamp()J", 0);
        kPropertyArray[3] = Reflection.mutableProperty1(timestampReference);
        MutablePropertyReference1Impl firstSignInReference = new MutablePropertyReference1Impl(AppPrefs.class, "isFirstSignIn", "isFirstSignIn()Z", 0);
        kPropertyArray[4] = Reflection.mutableProperty1(firstSignInReference);
        MutablePropertyReference1Impl legalFormReference = new MutablePropertyReference1Impl(AppPrefs.class, "legalForm", "getLegalForm()Ljava/lang/String;", 0);
        kPropertyArray[5] = Reflection.mutableProperty1(legalFormReference);
        MutablePropertyReference1Impl legalFormIdReference = new MutablePropertyReference1Impl(AppPrefs.class, "legalFormId", "getLegalFormId()J", 0);
        kPropertyArray[6] = Reflection.mutableProperty1(legalFormIdReference);
        properties = kPropertyArray;
    }

    public AppPrefs(Context context) {
        super(context, "Prefs", 1);
        f6_2.n("context", context);
    }

    // Uses the built-in company id; falls back to the stored one when it is empty.
    public final long getCompanyId() {
        String value = "2545";
        // The literal has length 4, so this branch is skipped and parseLong turns 2545 into the
        // result; only an empty literal would read the stored long, turn it into text and parse it
        // back.
        if ("2545".length() == 0) {
            KProperty property = properties[0];
            value = String.valueOf(((Number) companyId.getValue(this, property)).longValue());
        }
        return Long.parseLong(value);
    }

    public final String getLegalForm() {
        return (String) legalFormPref.getValue(this, properties[5]);
    }

    public final void setLegalForm(String value) {
        legalFormPref.setValue(this, value, properties[5]);
    }

    public final long getLegalFormId() {
        // getValue gives an Object, so it is cast to Number and unboxed; any other type there
        // throws ClassCastException.
        return ((Number) legalFormIdPref.getValue(this, properties[6])).longValue();
    }

    public final void setLegalFormId(long value) {
        // The long is boxed on its way into the delegate and read back by getLegalFormId through
        // the same index 6.
        legalFormIdPref.setValue(this, value, properties[6]);
    }
}
