/*
 * Declares an abstract base type for the sqlite statement hook interface.
 */
package app.callbacks;

public abstract class StatementCallback implements sqlite.StatementHook {
}
