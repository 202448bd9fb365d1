/*
 * Marker interface with no methods; DeviceInfo implements it.
 */
package analytics2;

public interface DeviceInfoSource {}
