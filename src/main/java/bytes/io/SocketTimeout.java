/*
 * okio AsyncTimeout bound to one socket. When the deadline passes, timedOut closes the socket so
 * that blocked reads and writes on it fail. newTimeoutException builds a SocketTimeoutException
 * with the message "timeout", with the triggering IOException attached as its cause when there is
 * one.
 */
package bytes.io;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import okio.AsyncTimeout;

public final class SocketTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        java.net.SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public void timedOut() {
        try {
            this.socket.close();
        } catch (Exception e) {
            LoggerHolder.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable) e);
        } catch (AssertionError e2) {
            if (com.bumptech.glide.c_2.R(e2)) {
                LoggerHolder.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable) e2);
                return;
            }
            throw e2;
        }
    }
}
