package app.stats;

/**
 * The statistics binding; StatsModule hands the session's or the default statistics under it.
 */
public interface Stats {
}
