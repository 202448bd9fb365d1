/*
 * Marker interface: PIN operations share the AuthInteractor contract without adding members.
 */
package app.pin3;

import auth.AuthInteractor;

public interface PinContract extends AuthInteractor {
}
