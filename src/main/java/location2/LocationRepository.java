package location2;

import com.google.android.gms.location.FusedLocationProviderClient;

/**
 * The device's location source AppComponent.provideLocationSource builds when Play services are there: the fused
 * location client twice (positions and settings) and the list mapper of the positions.
 */
public final class LocationRepository implements location.LocationSource {
    public final FusedLocationProviderClient locationClient;
    public final FusedLocationProviderClient settingsClient;
    public final listmapping.ListMapper listMapper;

    public LocationRepository(FusedLocationProviderClient locationClient, FusedLocationProviderClient settingsClient, listmapping.ListMapper listMapper) {
        this.locationClient = locationClient;
        this.settingsClient = settingsClient;
        this.listMapper = listMapper;
    }
}
