package logging;

/**
 * Another name under which callers hold the per-class logger; DefaultLogger implements it.
 */
public interface Logger extends ClassBinding {
}
