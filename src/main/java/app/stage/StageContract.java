package app.stage;

import okhttp3.Authenticator;

/**
 * Adds no members of its own beyond ah.b_2.
 */
public interface StageContract extends Authenticator {
}
