package prefs;

import android.content.SharedPreferences;

import c7.f6_2;
import ce.a_2;
import ge.u_2;
import zd.c_2;

/**
 * Property delegate pairing a getter and a setter function with a key. A null key makes every read
 * and write use the property name.
 */
public final class PrefDelegate implements a_2 {
    public final c_2 getter;
    public final Object owner;
    public final c_2 setter;
    public final String key;

    /**
     * obj becomes the getter's second argument on every read; the PrefsBase factories pass the
     * default value here.
     */
    public PrefDelegate(Object obj, String str, c_2 function2, PrefsFunctionAdapter function22) {
        this.getter = function2;
        this.owner = obj;
        this.setter = function22;
        this.key = str;
    }

    // Falls back to the property name when no explicit key is set
    @Override
    public final Object a(Object obj, u_2 propertyMetadata) {
        f6_2.n("thisRef", obj);
        f6_2.n("property", propertyMetadata);
        String keyyyy = this.key;
        String keyyy = keyyyy;
        if (keyyyy == null) {
            keyyy = propertyMetadata.getName();
        }
        Object owner = this.owner;
        return this.getter.invoke(keyyy, owner);
    }

    public final void setValue(Object obj, Object obj2, u_2 propertyMetadata) {
        f6_2.n("thisRef", obj);
        f6_2.n("property", propertyMetadata);
        String keyyyy = this.key;
        String keyyy = keyyyy;
        if (keyyyy == null) {
            keyyy = propertyMetadata.getName();
        }
        c_2 setter = this.setter;
        ((SharedPreferences.Editor) setter.invoke(keyyy, obj2)).apply();
    }
}
