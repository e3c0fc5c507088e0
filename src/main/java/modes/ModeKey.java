/*
 * Host modes; DEFAULT is the only constant.
 */
package modes;

/**
 * The modes the game host can be switched between; the menu's footer button returns it to the
 * default mode.
 */
public enum ModeKey {
    DEFAULT
}
