/*
 * Forwards analytics events and organization identity to AppMetrica through the static
 * YandexMetrica API, keeping no state of its own. Events pass straight through with their property
 * map, and identity is sent as one user profile of four custom string attributes.
 */
package app.analytics;

import analytics.EventTracker;

import analytics.OrganizationIdentity;

import c7.f6_2;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import java.util.Map;

public final class AppMetricaAnalytics implements EventTracker {
    @Override
    public final String getEventName() {
        // A fixed tag that names this tracker, not the name of any tracked event.
        return "APPMETRICA";
    }

    @Override
    public final void trackEvent(String eventName, Map properties) {
        f6_2.n("eventName", eventName);
        YandexMetrica.reportEvent(eventName, properties);
    }

    @Override
    public final void setIdentity(OrganizationIdentity identity) {
        f6_2.n("identity", identity);
        // All four attributes go out in a single profile report, under the same keys that
        // FirebaseAnalyticsTracker uses for its user properties.
        YandexMetrica.reportUserProfile(UserProfile.newBuilder()
                .apply(
                        Attribute.customString("app_type").withValue(
                                identity.appType
                        )
                ).apply(
                        Attribute.customString("legal_form").withValue(
                                identity.legalForm
                        )
                ).apply(
                        Attribute.customString("company_id").withValue(
                                identity.companyId
                        )
                ).apply(
                        Attribute.customString("company_type").withValue(
                                identity.companyType
                        )
                ).build()
        );
    }
}
