/*
 * Declares an abstract base type for the sqlite database hook interface.
 */
package app.callbacks;

public abstract class DatabaseCallback implements sqlite.DatabaseHook {
}
