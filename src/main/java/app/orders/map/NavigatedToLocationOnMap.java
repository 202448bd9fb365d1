/*
 * Map event carrying a latitude, a longitude and a boolean flag. equals, hashCode and toString all
 * work from those three values.
 */
package app.orders.map;

public final class NavigatedToLocationOnMap implements OrdersMapEvent{
    public final double lat;

    public final double lon;

    public final boolean isDynamically;
    
    public NavigatedToLocationOnMap(double lat, double lon, boolean isDynamically) {
        this.lat = lat;
        this.lon = lon;
        this.isDynamically = isDynamically;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedToLocationOnMap)) {
            return false;
        }
        NavigatedToLocationOnMap other = (NavigatedToLocationOnMap) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as unlike -0.0, which keeps equals
        // consistent with Double.hashCode.
        if (Double.compare(this.lat, other.lat) != 0) {
            return false;
        } else if (Double.compare(this.lon, other.lon) != 0) {
            return false;
        } else if (this.isDynamically != other.isDynamically) {
            return false;
        }
        return true;
      }

    /**
     * The fields are folded in order with multiplier 31: (hash(lat) * 31 + hash(lon)) * 31 +
     * hash(isDynamically). For lat 0.0, lon 0.0 and false, this gives 0 * 31 + 0, times 31, plus
     * 1237, which is 1237.
     */
    public int hashCode() {
      return Boolean.hashCode(this.isDynamically) + ((Double.hashCode(this.lon) + 
        (Double.hashCode(this.lat) * 31)) * 31);
    }
  
    @Override
    public String toString() {
      return "NavigatedToLocationOnMap(lat=" + this.lat + ", lon=" + this.lon + 
        ", isDynamically=" + this.isDynamically + ")";
    }
}
