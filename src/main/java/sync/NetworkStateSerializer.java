package sync;

/**
 * Turns an online match's state into bytes; the providers only pass it on.
 */
public interface NetworkStateSerializer {
}
