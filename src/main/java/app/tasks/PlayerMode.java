/*
 * Two values that distinguish one-player from two-player play.
 */
package app.tasks;

public enum PlayerMode {
    ONE_PLAYER,
    TWO_PLAYER
}
