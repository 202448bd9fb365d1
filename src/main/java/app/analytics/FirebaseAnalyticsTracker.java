/*
 * Sends analytics events and organization identity to Firebase Analytics through the
 * FirebaseAnalytics instance given at construction. Event properties are turned from a map into a
 * Bundle before logging, and identity becomes four user properties, each set with its own call.
 */
package app.analytics;

import android.os.Bundle;

import analytics.EventTracker;

import analytics.OrganizationIdentity;

import c7.f6_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class FirebaseAnalyticsTracker implements EventTracker {
    public final FirebaseAnalytics firebaseAnalytics;

    public final String providerName;

    public FirebaseAnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
        f6_2.n("firebaseAnalytics", firebaseAnalytics);
        this.firebaseAnalytics = firebaseAnalytics;
        // A fixed tag returned by getEventName; it names this tracker, not any event.
        this.providerName = "FIREBASE";
    }

    @Override
    public final String getEventName() {
        return this.providerName;
    }

    @Override
    public final void trackEvent(String eventName, Map properties) {
        f6_2.n("eventName", eventName);
        Bundle bundle;
        // A null map logs the event with a null bundle, while an empty map yields an empty bundle
        // because bundleOf is then called with no pairs.
        if (properties != null) {
            // Each map entry is wrapped in a Pair with its key and value, in the map's iteration
            // order, before the bundle is built.
            ArrayList arrayList = new ArrayList(properties.size());
            for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                arrayList.add(new Pair(entry.getKey(), entry.getValue()));
            }
            Pair[] entryArr = (Pair[]) arrayList.toArray(new Pair[0]);
            // bundleOf accepts only value types a Bundle can hold and throws
            // IllegalArgumentException for others, so every map value must be such a type.
            bundle = entryArr != null ? BundleKt.bundleOf(Arrays.copyOf(entryArr, entryArr.length)) : null;
        } else {
            bundle = null;
        }
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    @Override
    public final void setIdentity(OrganizationIdentity identity) {
        f6_2.n("identity", identity);
        String str = identity.appType;
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        FirebaseAnalytics measurement = firebaseAnalytics;
        // These keys match the profile attributes in AppMetricaAnalytics, so the two providers
        // report identity under the same names.
        measurement.setUserProperty("app_type", str);
        String str2 = identity.legalForm;
        measurement = firebaseAnalytics;
        measurement.setUserProperty("legal_form", str2);
        String companyId = identity.companyId;
        measurement.setUserProperty("company_id", companyId);
        String companyType = identity.companyType;
        measurement.setUserProperty("company_type", companyType);
    }
}
