package app.dalvolio;

import ae.n_2;
import ae.x_2;

import android.content.Context;

import kotlin.reflect.KProperty;

import prefs.ContextPrefsBase;
import prefs.PrefDelegate;
import prefs.PrefsBase;

/**
 * Holds a single string preference, lastSeenMessageId, stored in the "DalvolioPrefs" file.
 */
public final class DalvolioPreferences extends ContextPrefsBase {

	public final PrefDelegate lastSeenMessageIdDelegate;

	public static final KProperty[] delegatedProperties;

	static {
		// One slot per delegated property. The name and getter signature below must match
		// lastSeenMessageId.
		KProperty[] properties = new KProperty[1];
		n_2 reference = new n_2(DalvolioPreferences.class, "lastSeenMessageId", "getLastSeenMessageId()Ljava/lang/String;");
		properties[0] = x_2.a.d(reference);
		delegatedProperties = properties;
	}

	public DalvolioPreferences(Context context) {
		super(context, "DalvolioPrefs", 0);
		this.lastSeenMessageIdDelegate = PrefsBase.createStringDelegate(this);
	}

}
