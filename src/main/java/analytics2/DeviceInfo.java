package analytics2;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the Build fields once, at construction. sessionToken and userAgent stay mutable and start
 * as null.
 */
public final class DeviceInfo implements DeviceInfoSource {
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
		// Debug is always off for objects made by this constructor.
		this.debugEnabled = false;
		final String manufacturer = Build.MANUFACTURER;
		Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
		this.manufacturer = manufacturer;
		final String model = Build.MODEL;
		Intrinsics.checkNotNullExpressionValue(model, "MODEL");
		this.model = model;
		final String release = Build.VERSION.RELEASE;
		Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
		this.osRelease = release;
		final String brand = Build.BRAND;
		Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
		this.brand = brand;
	}
}
