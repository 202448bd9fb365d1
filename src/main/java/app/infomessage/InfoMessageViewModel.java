/*
 * View model for the info message screen. It takes the message model, a RequisitesSource and app
 * info, and builds its container with an InfoMessageState seeded from that message, using
 * ViewModelStartCollector as the start block. recordVisit writes rate-dialog bookkeeping into the
 * app preferences, which it reaches through the source's repository.
 */
package app.infomessage;

import app.base.BaseViewModel;

import app.flow3.DelegatingFlow;

import settings.ArgsProvider;

import app.install.ContextHolder;

import java.time.LocalDateTime;
import java.time.ZoneId;

import app.settings.AppPrefs;

import rating.AppRateSource;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core.presentation.model.InfoMessageModel;

import kotlin.reflect.KProperty;

import storage.AppRateStorage;

import app.sync4.RequisitesSource;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class InfoMessageViewModel extends BaseViewModel implements ArgsProvider {
    public final InfoMessageModel infoMessage;
    /**
     * Declared as AppRateSource but always holds the RequisitesSource from the constructor, which
     * recordVisit relies on when it casts back.
     */
    public final AppRateSource clock;
    public final ContextHolder appInfo;
    public final DelegatingFlow state;

    public InfoMessageViewModel(InfoMessageModel infoMessageModel, RequisitesSource requisitesSource, ContextHolder contextHolder) {
        Intrinsics.checkNotNullParameter(contextHolder, "appInfo");
        this.infoMessage = infoMessageModel;
        this.clock = requisitesSource;
        this.appInfo = contextHolder;
        // The container is built last, so the fields are already set when it can run its start
        // block.
        this.state = ViewModelExtensionsKt.container(this, new InfoMessageState(infoMessageModel), new ViewModelStartCollector(this, null));
    }

    @Override
    public final DelegatingFlow getBridge() {
        return this.state;
    }

    public final void recordVisit() {
        // Casts both the source and its repository; a different implementation of either fails
        // here with ClassCastException.
        AppRateStorage storage = (AppRateStorage) ((RequisitesSource) this.clock).repository;
        LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        ZoneId zoneId = ZoneId.of("UTC");
        Intrinsics.checkNotNullExpressionValue(zoneId, "of(...)");
        // The timestamp is the current date-time taken as UTC, expressed in epoch milliseconds.
        long epochMilli = now.atZone(zoneId).toInstant().toEpochMilli();
        AppPrefs appPrefs = storage.prefs;
        KProperty[] properties = AppPrefs.properties;
        // Entries 2 and 3 of AppPrefs.properties are the property metadata passed to these two
        // delegated preferences; the user-rated flag is cleared before the shown time is saved.
        appPrefs.userRatedApp.setValue(appPrefs, Boolean.FALSE, properties[2]);
        appPrefs.lastRateDialogShownTimestamp.setValue(appPrefs, Long.valueOf(epochMilli), properties[3]);
    }
}
