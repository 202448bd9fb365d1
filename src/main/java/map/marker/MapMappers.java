/*
 * Holds a MultiRoleHolder and a y6.d_2. Only mapMapper is passed to f6_2.n before the two fields
 * are set.
 */
package map.marker;

import app.holder.MultiRoleHolder;

import c7.f6_2;

public final class MapMappers {
    public final MultiRoleHolder mapMapper;
    public final y6.d_2 markerSource;

    public MapMappers(y6.d_2 markerSource, MultiRoleHolder mapMapper) {
        f6_2.n("mapMapper", mapMapper);
        this.mapMapper = mapMapper;
        this.markerSource = markerSource;
    }
}
