/*
 * Declares an empty interface with no methods of its own.
 */
package talbenex.confirm;

public interface TalbeNexCallbacks {
}
