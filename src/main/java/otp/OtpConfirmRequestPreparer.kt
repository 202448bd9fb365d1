package otp

import app.network.interceptor.HeaderPreparersInterceptor.HeaderPreparer
import okhttp3.Request

/**
 * Prepares the one-time-code confirmation request (route wallet/auth/otp/confirm, app.wallet.otp.OtpConfirmRoute):
 * its answer carries the session's tokens, so it is marked to be kept by no HTTP cache on the way.
 */
class OtpConfirmRequestPreparer : HeaderPreparer {
    override fun isFor(request: Request): Boolean = request.url.encodedPath.endsWith("/" + ROUTE)

    override fun prepare(request: Request, builder: Request.Builder) {
        builder.header("Cache-Control", "no-store")
    }

    private companion object {
        const val ROUTE = "wallet/auth/otp/confirm"
    }
}
