package app.stage;

import ah.b_2;
import okhttp3.Authenticator;

/**
 * Adds no members of its own beyond ah.b_2.
 */
public interface Authenticator extends b_2 {
}
