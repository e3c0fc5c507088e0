package results;

/**
 * An online match update for the current match, already applied: the game screen is shown.
 */
public final class CurrentMatchResult {
}
