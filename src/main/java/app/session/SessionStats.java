package app.session;

import app.stats.Stats;

/**
 * Statistics of the current session.
 */
public class SessionStats implements Stats {
}
