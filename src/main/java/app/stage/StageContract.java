package app.stage;

import ah.b_2;

/**
 * Adds no members of its own beyond ah.b_2.
 */
public interface StageContract extends b_2 {
}
