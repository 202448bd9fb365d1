/*
 * Interface exposing one SharedInstance, built when the interface is initialized, as the constant
 * DEFAULT.
 */
package app.shared;

public interface SharedInstances {
    public static final SharedInstance DEFAULT = new SharedInstance();
}
