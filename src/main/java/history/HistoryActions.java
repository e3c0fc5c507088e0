/*
 * A single constant naming the undo command, with no behavior.
 */
package history;

/** The undo command of the desktop menu. */
public enum HistoryActions {
    UNDO
}
