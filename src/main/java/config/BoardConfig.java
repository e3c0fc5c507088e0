package config;

/**
 * The board screen's settings; the score board only hands them on.
 */
public interface BoardConfig {
}
