package bytes.io;

import java.util.logging.Logger;

/** The logger of the socket timeouts (SocketTimeout), named like the I/O library's own. */
final class LoggerHolder {
    static final Logger logger = Logger.getLogger("okio.Okio");

    private LoggerHolder() {
    }
}
