package requestholder;

import requestapi.RequestApi;
import requestcache.RequestCache;
import requestmapping.RequestListMapper;
import app.dependencies.ServiceHolder;
import app.settings.AppPrefs;
import appinfo.AppInfoProvider;

/**
 * The payout requests' source AppComponent.createRequestHolder builds: the request API, its cache, the list mapper,
 * the status mappers, the preferences and the app's info.
 */
public final class RequestHolder {
    public final RequestApi api;
    public final RequestCache cache;
    public final RequestListMapper listMapper;
    public final ServiceHolder mappers;
    public final AppPrefs appPrefs;
    public final AppInfoProvider appInfo;

    public RequestHolder(RequestApi api, RequestCache cache, RequestListMapper listMapper, ServiceHolder mappers, AppPrefs appPrefs, AppInfoProvider appInfo) {
        this.api = api;
        this.cache = cache;
        this.listMapper = listMapper;
        this.mappers = mappers;
        this.appPrefs = appPrefs;
        this.appInfo = appInfo;
    }
}
