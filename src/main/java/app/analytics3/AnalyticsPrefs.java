package app.analytics3;

import ae.n_2;
import ae.x_2;

import android.content.Context;

import ge.u_2;

import prefs.ContextPrefsBase;
import prefs.PrefDelegate;
import prefs.PrefsBase;

public final class AnalyticsPrefs extends ContextPrefsBase {

	public static final u_2[] delegatedProperties;
	public final PrefDelegate ssoIdPref;

	static {
		// One property reference per delegated preference; index 0 is ssoId, matching the single
		// delegate built in the constructor.
		u_2[] properties = new u_2[1];
		n_2 ssoIdProperty = new n_2(AnalyticsPrefs.class, "ssoId", "getSsoId()Ljava/lang/String;");
		properties[0] = x_2.a.d(ssoIdProperty);
		delegatedProperties = properties;
	}

	public AnalyticsPrefs(Context context) {
		super(context, "AnalyticsPrefs", 0);
		this.ssoIdPref = PrefsBase.createStringDelegate(this);
	}
}
