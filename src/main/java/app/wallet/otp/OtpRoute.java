package app.wallet.otp;

/**
 * A step of the wallet's one-time-code flow, named by the server route it goes through (OtpConfirmRoute's
 * public field route).
 */
public interface OtpRoute {
}
