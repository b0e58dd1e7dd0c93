/*
 * Abstract base type that also implements the sqlite statement hook interface.
 */
package app.callbacks;

public abstract class TransactionCallback implements sqlite.StatementHook {
}
