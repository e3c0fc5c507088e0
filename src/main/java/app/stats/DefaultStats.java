package app.stats;

/**
 * The default statistics.
 */
public class DefaultStats implements Stats {
}
