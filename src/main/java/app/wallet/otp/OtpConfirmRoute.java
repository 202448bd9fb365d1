/*
 * Base OtpRoute whose route is always the fixed wallet OTP confirm path.
 */
package app.wallet.otp;

public abstract class OtpConfirmRoute implements OtpRoute {
    public final String route;

    public OtpConfirmRoute() {
        this.route = "wallet/auth/otp/confirm";
    }
}
