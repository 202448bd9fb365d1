/*
 * Holds five named Symbol constants used as select state and result markers; each is its own
 * static instance, created once when the class loads.
 */
package app.flow4;

import symbols.Symbol;

public abstract class SelectStates {
    public static final Symbol STATE_REG = new Symbol("STATE_REG", 9, 0);
    public static final Symbol STATE_COMPLETED = new Symbol("STATE_COMPLETED", 9, 0);
    public static final Symbol STATE_CANCELLED = new Symbol("STATE_CANCELLED", 9, 0);
    public static final Symbol NO_RESULT = new Symbol("NO_RESULT", 9, 0);
    public static final Symbol PARAM_CLAUSE_0 = new Symbol("PARAM_CLAUSE_0", 9, 0);
}
