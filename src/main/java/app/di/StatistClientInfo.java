package app.di;

import android.content.Context;

import analyticsapi.AnalyticsApi;
import app.analytics3.AnalyticsPrefs;
import app.di2.AnalyticsModule;
import app.events.ClientInfo;
import app.events.ProjectRef;
import c7.f6_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The statist tracker's client info (SwitchingProvider binding 2): the device id, the SSO id and the app's version
 * from the analytics module. It was kind 8 of app.reducers.StateReducer, which now hands its case 8 here, so that
 * the app component builds it without the screens the reducer's other kinds reach.
 */
public final class StatistClientInfo extends Lambda implements Function1 {
    public final Object payload;

    public StatistClientInfo(Object payload) {
        super(1);
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke declares no checked exceptions, but getPackageInfo can throw
        // PackageManager.NameNotFoundException; it is thrown again unchanged.
        try {
            f6_2.n("<anonymous parameter 0>", (ProjectRef) obj);
            AnalyticsModule analyticsModule = (AnalyticsModule) (AnalyticsApi) payload;
            String deviceId = (String) analyticsModule.analyticsClient.getValue();
            AnalyticsPrefs analyticsPrefs = analyticsModule.analyticsStorage.wrapped;
            String ssoId = (String) analyticsPrefs.ssoIdPref.a(analyticsPrefs, AnalyticsPrefs.delegatedProperties[0]);
            Context context = analyticsModule.application;
            f6_2.n("context", context);
            f6_2.n("deviceId", deviceId);
            // The ProjectRef argument is ignored. Client info is built only from
            // analyticsModule, and a missing versionName is reported as "N/A".
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (versionName == null) {
                versionName = "N/A";
            }
            return new ClientInfo(deviceId, ssoId, versionName, "com.example.driver_android");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through invoke unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
