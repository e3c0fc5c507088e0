package app.screens;

/**
 * What the leaderboard panel shows as its selected item.
 */
public interface SelectableItem {
}
