package b0;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleCompat;

/**
 * A helper R8 merged under this name (docs/names.md): H reads an argument of the given class from a bundle, as
 * BundleCompat reads a Parcelable or else a Serializable one; null when the bundle holds none.
 */
public final class f_2 {
    private f_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object H(Bundle bundle, String key, Class type) {
        return Parcelable.class.isAssignableFrom(type)
                ? BundleCompat.getParcelable(bundle, key, type)
                : BundleCompat.getSerializable(bundle, key, type);
    }
}
