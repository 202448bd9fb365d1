/*
 * Stores analytics preferences in a context-backed store named "AnalyticsPrefs", opened with mode
 * 0. It exposes one string-valued ssoId property through a delegate.
 */
package app.analytics3;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import kotlin.reflect.KProperty;

import prefs.ContextPrefsBase;
import prefs.PrefDelegate;
import prefs.PrefsBase;

public final class AnalyticsPrefs extends ContextPrefsBase {

	/**
	 * Reflection handles for the delegated properties. The only entry is ssoId at index 0, built
	 * once in the static block below.
	 */
	public static final KProperty[] delegatedProperties;
	public final PrefDelegate ssoIdPref;

	static {
		KProperty[] properties = new KProperty[1];
		MutablePropertyReference1Impl ssoIdProperty = new MutablePropertyReference1Impl(AnalyticsPrefs.class, "ssoId", "getSsoId()Ljava/lang/String;", 0);
		properties[0] = Reflection.mutableProperty1(ssoIdProperty);
		delegatedProperties = properties;
	}

	public AnalyticsPrefs(Context context) {
		super(context, "AnalyticsPrefs", 0);
		this.ssoIdPref = PrefsBase.createStringDelegate(this);
	}
}
