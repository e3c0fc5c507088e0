/*
 * Single-constant enum naming the desktop menu's load command.
 */
package persistence;

/** The load command of the desktop menu. */
public enum LoadActions {
    LOAD
}
