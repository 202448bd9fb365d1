/*
 * Reads the device's manufacturer, model, OS release and brand from android.os.Build once, in the
 * constructor, and keeps them next to the application Context.
 */
package analytics2;

import android.content.Context;
import android.os.Build;

import c7.f6_2;

public final class DeviceInfo implements DeviceInfoSource {
	/**
	 * The constructor does not set this field, so it starts as null; it and userAgent are the only
	 * non-final fields.
	 */
	public String sessionToken;
	public final Context appContext;
	public final boolean debugEnabled;
	public final String manufacturer;
	public final String model;
	public String userAgent;
	public final String osRelease;
	public final String brand;

	public DeviceInfo(final Context appContext) {
		super();
		this.appContext = appContext;
		// Always false for objects built by this constructor.
		this.debugEnabled = false;
		final String manufacturer = Build.MANUFACTURER;
		f6_2.l("MANUFACTURER", manufacturer);
		this.manufacturer = manufacturer;
		final String model = Build.MODEL;
		f6_2.l("MODEL", model);
		this.model = model;
		final String release = Build.VERSION.RELEASE;
		f6_2.l("RELEASE", release);
		this.osRelease = release;
		final String brand = Build.BRAND;
		f6_2.l("BRAND", brand);
		this.brand = brand;
	}
}
