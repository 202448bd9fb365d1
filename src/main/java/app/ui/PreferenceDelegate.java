/*
 * Read-only property delegate that reads a value from a SavedStateHandle under the property's name
 * and falls back to defaultValue. kind picks the branch in getValue: kind 0 uses the stored value
 * or else the default. Any other kind does the same only when a default exists, and otherwise
 * takes a separate path. a simply forwards to getValue.
 */
package app.ui;

import androidx.lifecycle.SavedStateHandle;
import c7.f6_2;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class PreferenceDelegate implements ReadOnlyProperty {
    public final int kind;
    public final SavedStateHandle savedState;
    public final Object defaultValue;
    /** The kind and the saved state again, under the names the compiled setters read (AmountSetterContinuation). */
    public final int variant;
    public final SavedStateHandle savedStateHandle;

    public PreferenceDelegate(SavedStateHandle savedState, Object defaultValue, int kind) {
        this.kind = kind;
        this.savedState = savedState;
        this.defaultValue = defaultValue;
        this.variant = kind;
        this.savedStateHandle = savedState;
    }

    @Override
    public final Object getValue(Object obj, KProperty property) {
        switch (this.kind) {
            default:
                f6_2.n("property", property);
                Object value = this.defaultValue;
                // With a non-null default, this branch returns the same result as kind 0.
                if (value != null) {
                    String name = property.getName();
                    SavedStateHandle handle = this.savedState;
                    f6_2.n("<this>", handle);
                    f6_2.n("key", name);
                    Object stored = handle.get(name);
                    if (stored != null) {
                        value = stored;
                    }
                    return value;
                } else {
                    // Without a default value the lookup is delegated
                    return com.bumptech.glide.c_2.J(this.savedState, property.getName());
                }
            case 0:
                f6_2.n("property", property);
                String key = property.getName();
                Object fallback = this.defaultValue;
                SavedStateHandle stateHandle = this.savedState;
                f6_2.n("<this>", stateHandle);
                f6_2.n("key", key);
                // SavedStateHandle.get gives null both for a missing key and for a stored null, so
                // either case yields the default. Example: for property "amount" with default "0",
                // a stored "15" gives "15", and no entry gives "0".
                Object result = stateHandle.get(key);
                if (result == null)
                    result = fallback;
                return result;
        }
    }

    public Object a(Object obj, KProperty property) {
        return getValue(obj, property);
    }
}
