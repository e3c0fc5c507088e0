/*
 * A single constant with no data, naming the save command.
 */
package commands;

/** The save command of the desktop menu. */
public enum SaveActions {
    SAVE
}
