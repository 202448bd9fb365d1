/*
 * Kotlin read-only property delegate backed by two function objects. Reading calls getter(key,
 * owner) and returns its result; writing calls setter(key, newValue), which must return a
 * SharedPreferences.Editor, and then applies that Editor. PrefsBase fills owner with the default
 * value, so an int delegate made with 5 for a property named count reads as getter("count", 5).
 */
package prefs;

import android.content.SharedPreferences;

import c7.f6_2;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class PrefDelegate implements ReadOnlyProperty {
    public final Function2 getter;
    public final Object owner;
    public final Function2 setter;
    public final String key;

    public PrefDelegate(Object obj, String str, Function2 function2, PrefsFunctionAdapter function22) {
        this.getter = function2;
        this.owner = obj;
        this.setter = function22;
        this.key = str;
    }

    // Falls back to the property name when no explicit key is set
    @Override
    public final Object getValue(Object obj, KProperty propertyMetadata) {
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

    /**
     * Gives the same result as getValue; thisRef is passed along, but only the property name
     * matters.
     */
    public Object a(Object obj, KProperty propertyMetadata) {
        return getValue(obj, propertyMetadata);
    }

    public final void setValue(Object obj, Object obj2, KProperty propertyMetadata) {
        f6_2.n("thisRef", obj);
        f6_2.n("property", propertyMetadata);
        String keyyyy = this.key;
        String keyyy = keyyyy;
        if (keyyyy == null) {
            keyyy = propertyMetadata.getName();
        }
        Function2 setter = this.setter;
        ((SharedPreferences.Editor) setter.invoke(keyyy, obj2)).apply();
    }
}
