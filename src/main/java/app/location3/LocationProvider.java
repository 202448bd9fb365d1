/*
 * Single-method contract for anything that supplies a location as an OrderSelected.
 */
package app.location3;

public interface LocationProvider {

    OrderSelected getLocation();

}
