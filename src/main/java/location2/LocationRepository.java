package location2;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import ru.zalsavel.feature_location_api.provider.LocationProvider;

/**
 * The device's location source AppComponent.newMapsProvider builds when Play services are there: the
 * fused location provider (LocationProvider.Provider, which does the work) over the fused location client and
 * the settings client, with the list mapper of the positions.
 */
public final class LocationRepository extends LocationProvider.Provider implements location.LocationSource {
    public final listmapping.ListMapper listMapper;
    /** The fused location client the provider asks; a failed request's update callback is removed from it. */
    public final FusedLocationProviderClient fusedClient;

    public LocationRepository(FusedLocationProviderClient locationClient, SettingsClient settingsClient, listmapping.ListMapper listMapper) {
        super(locationClient, settingsClient);
        this.listMapper = listMapper;
        this.fusedClient = locationClient;
    }
}
