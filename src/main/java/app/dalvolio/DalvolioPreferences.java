/*
 * Opens a named preferences store through the base class and exposes one string value,
 * lastSeenMessageId, through a delegate created in the constructor, alongside a static table of
 * property references describing it.
 */
package app.dalvolio;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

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

	/**
	 * Built once when the class loads; its single entry, index 0, describes the lastSeenMessageId
	 * string property with its getter signature.
	 */
	public static final KProperty[] delegatedProperties;

	static {
		KProperty[] properties = new KProperty[1];
		MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(DalvolioPreferences.class, "lastSeenMessageId", "getLastSeenMessageId()Ljava/lang/String;", 0);
		properties[0] = Reflection.mutableProperty1(reference);
		delegatedProperties = properties;
	}

	public DalvolioPreferences(Context context) {
		super(context, "DalvolioPrefs", 0);
		// Created after super() returns, so the delegate is bound to an already-initialised
		// preferences object.
		this.lastSeenMessageIdDelegate = PrefsBase.createStringDelegate(this);
	}

}
