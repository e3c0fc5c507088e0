/*
 * Answers one question for the screen: swap the two players' panels or not.
 */
package config;

/**
 * Whether the screen's layout is mirrored (the players' panels swapped).
 */
public interface LayoutMode {

    boolean isMirrored();
}
