/*
 * Two constants with no fields; a host tells the commands apart by the constant alone.
 */
package commands;

/** The game menu commands that a desktop host carries out: replay the game, run the custom command. */
public enum GameActions {
    REPLAY,
    COMMAND
}
