/*
 * Compiled program run either as an update or delete with an int result, or as an insert with a
 * long result.
 */
package sqlite;

public interface SqlStatement extends SqlProgram {
    int executeUpdateDelete();

    long executeInsert();
}
