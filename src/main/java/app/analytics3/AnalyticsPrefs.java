package app.analytics3;

import ae.n_2;
import ae.x_2;

import android.content.Context;

import kotlin.reflect.KProperty;

import prefs.ContextPrefsBase;
import prefs.PrefDelegate;
import prefs.PrefsBase;

public final class AnalyticsPrefs extends ContextPrefsBase {

	public static final KProperty[] delegatedProperties;
	public final PrefDelegate ssoIdPref;

	static {
		// One property reference per delegated preference; index 0 is ssoId, matching the single
		// delegate built in the constructor.
		KProperty[] properties = new KProperty[1];
		n_2 ssoIdProperty = new n_2(AnalyticsPrefs.class, "ssoId", "getSsoId()Ljava/lang/String;");
		properties[0] = x_2.a.d(ssoIdProperty);
		delegatedProperties = properties;
	}

	public AnalyticsPrefs(Context context) {
		super(context, "AnalyticsPrefs", 0);
		this.ssoIdPref = PrefsBase.createStringDelegate(this);
	}
}
